/*
 * Resolves without looking at the context or the name asked for: resolveValue always returns the
 * number given at construction, and resolveFlags always returns 0.
 */
package resolver;

import android.content.Context;

import source.ResolverSource;

public final class FixedValueResolver implements ResolverSource {
    public final int value;

    public FixedValueResolver(int i) {
        this.value = i;
    }

    @Override // source.ResolverSource
    public int resolveFlags(Context context, String name, boolean flags) {
        return 0;
    }

    @Override // source.ResolverSource
    public int resolveValue(Context context, String attribute) {
        return this.value;
    }
}
