/*
 * A load options subclass whose overrides hand off to the superclass and check that the result is
 * still GlideOptions; AppRequestManager uses applyOptions to turn other options into this type.
 */
package app.network2;

import engine.CachePolicy;
import keys.CacheKey;
import requests.BaseLoadOptions;
import requests.LoadOptions;

public final class GlideOptions extends LoadOptions {
    @Override
    public final BaseLoadOptions mergeWith(BaseLoadOptions options) {
        return (GlideOptions) super.mergeWith(options);
    }

    @Override
    public final BaseLoadOptions defaultTransform() {
        return (GlideOptions) super.defaultTransform();
    }

    @Override
    public final BaseLoadOptions copy() {
        return (GlideOptions) super.copy();
    }

    @Override
    public final Object clone() {
        // clone uses copy, so both return the same kind of copy.
        return (GlideOptions) super.copy();
    }

    @Override
    public final BaseLoadOptions decodeAs(Class cls) {
        return (GlideOptions) super.decodeAs(cls);
    }

    @Override
    public final BaseLoadOptions withCachePolicy(CachePolicy policy) {
        return (GlideOptions) super.withCachePolicy(policy);
    }

    @Override
    public final BaseLoadOptions lock() {
        // Sets the flag directly and returns this instance, with no copy and no superclass call.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseLoadOptions withSize(int width,int height) {
        return (GlideOptions) super.withSize(width,height);
    }

    @Override
    public final BaseLoadOptions optionalTransform() {
        return (GlideOptions) super.optionalTransform();
    }

    @Override
    public final BaseLoadOptions withKey(CacheKey key) {
        return (GlideOptions) super.withKey(key);
    }

    @Override
    public final BaseLoadOptions withCacheSkip(boolean skip) {
        return (GlideOptions) super.withCacheSkip(skip);
    }

    @Override
    public final BaseLoadOptions noTransform() {
        return (GlideOptions) super.noTransform();
    }

    public final GlideOptions applyOptions(LoadOptions options) {
        
        // Uses the same superclass merge as mergeWith but accepts any LoadOptions; when called on
        // a fresh instance it yields a GlideOptions merged with the given options.
        return (GlideOptions) super.mergeWith(options);
    }
}
