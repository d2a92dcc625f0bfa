/*
 * get returns the object stored at construction. of stores a non-null caller instance with kind 0,
 * and the no-arg constructor stores a fresh object with kind 2 and builds a main-looper Handler
 * with an E_2 callback bound to this.
 */
package app.di;

import B1.E_2;

import android.os.Handler;
import android.os.Looper;

public final class InstanceProvider implements n1.b_2, Factory {
    public static InstanceProvider shared;
    public final int kind;
    public final Object lock;

    public InstanceProvider(int kind, Object lock) {
        this.kind = kind;
        this.lock = lock;
    }

    public static InstanceProvider of(Object instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceProvider(0, instance);
    }

    /**
     * The empty block only waits until no other thread holds lock.
     */
    public void syncBarrier() {
        synchronized (lock) {}
    }

    @Override
    public Object get() {
        return lock;
    }

    public InstanceProvider() {
        kind = 2;
        lock = new Object();
        new Handler(Looper.getMainLooper(), new E_2(2, this));
    }
}
