/*
 * A single shared configuration value whose equality and hash ignore instance state, so all
 * instances behave as one configuration.
 */
package app.client;

import checks.EqualityUtils;

import java.util.Arrays;

public final class DefaultConfig {
    public static final DefaultConfig instance = new DefaultConfig();

    @Override
    public final boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultConfig)) {
            return false;
        }
        DefaultConfig defaultConfig = (DefaultConfig) obj;
        defaultConfig.getClass();
        // No field of either object is read: every comparison gets the same fixed null arguments,
        // so the result depends only on obj being a DefaultConfig.
        return EqualityUtils.areEqual(null,null) && EqualityUtils.areEqual(null,null) && EqualityUtils.areEqual(null,null) && EqualityUtils.areEqual(null,null) && EqualityUtils.areEqual(null,null);
    }

    @Override
    public final int hashCode() {
        
        Boolean bool = Boolean.FALSE;
        // Hashes a fixed array of four FALSE flags and five nulls, so every instance returns the
        // same hash, in line with equals treating them alike.
        return Arrays.hashCode(new Object[]{bool,bool,null,bool,bool,null,null,null,null});
    }
}
