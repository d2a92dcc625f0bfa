/*
 * A request builder subclass that hands each option call to its superclass and checks that the
 * result is still an AppRequestBuilder, so chained calls stay on this type. AppRequestManager
 * creates one for each resource class.
 */
package app.network2;

import android.content.Context;

import callbacks.LoadListener;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;

import engine.CachePolicy;
import keys.CacheKey;
import requests.BaseLoadOptions;

public final class AppRequestBuilder extends h_2 {
    @Override
    public final BaseLoadOptions mergeWith(BaseLoadOptions options) {
        // Merging goes through r_4, the same path as the r_4 override below, so both entry points
        // behave alike.
        return (AppRequestBuilder) super.r_4(options);
    }

    @Override
    public final BaseLoadOptions copy() {
        return (AppRequestBuilder) super.t_4();
    }

    @Override
    public final Object clone() {
        // clone and copy both use t_4, so cloning returns the same kind of copy as copy.
        return (AppRequestBuilder) super.t_4();
    }

    @Override
    public final BaseLoadOptions decodeAs(Class cls) {
        return (AppRequestBuilder) super.decodeAs(cls);
    }

    @Override
    public final BaseLoadOptions withCachePolicy(CachePolicy policy) {
        return (AppRequestBuilder) super.withCachePolicy(policy);
    }

    @Override
    public final BaseLoadOptions lock() {
        // Sets the flag directly and returns this same instance instead of delegating, so no copy
        // is made.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseLoadOptions withSize(int width,int height) {
        return (AppRequestBuilder) super.withSize(width,height);
    }

    @Override
    public final BaseLoadOptions optionalTransform() {
        return (AppRequestBuilder) super.optionalTransform();
    }

    @Override
    public final BaseLoadOptions withKey(CacheKey key) {
        return (AppRequestBuilder) super.withKey(key);
    }

    @Override
    public final BaseLoadOptions withCacheSkip(boolean skip) {
        return (AppRequestBuilder) super.withCacheSkip(skip);
    }

    @Override
    public final BaseLoadOptions noTransform() {
        return (AppRequestBuilder) super.noTransform();
    }

    @Override
    public final h_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final h_2 r_4(BaseLoadOptions options) {
        return (AppRequestBuilder) super.r_4(options);
    }

    @Override
    public final h_2 t_4() {
        return (AppRequestBuilder) super.t_4();
    }

    @Override
    public final h_2 v(LoadListener listener) {
        // Goes through x rather than the superclass v, and casts the result to this type.
        return (AppRequestBuilder) x(listener);
    }

    @Override
    public final h_2 w(byte[] bytes) {
        return (AppRequestBuilder) super.w(bytes);
    }

    /**
     * The arguments pass to the superclass unchanged and in the same order; AppRequestManager
     * supplies them.
     */
    public AppRequestBuilder(b_2 glide,j_2 requestManager,Class resourceClass,Context context) {
        super(glide,requestManager,resourceClass,context);
    }
}
