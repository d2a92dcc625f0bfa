/*
 * Runs the inherited methods a and c each inside a block synchronized on one shared lock, so calls
 * to them never overlap.
 */
package app.cache;

import O.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedCache extends b_2 {

    public final Object lock = new Object();

    public SynchronizedCache(int capacity) {
        super(capacity);
    }

    @Override
    public final Object a() {
        synchronized (lock) {
            return super.a();
        }
    }

    @Override
    public final boolean c(Object instance) {
        // A null argument throws here, before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.c(instance);
        }
    }
}
