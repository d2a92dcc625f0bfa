// Stand-in for Firebase Performance's trace (a Google-hosted service that cannot be had here).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class Trace {
    private final String name;
    private long startedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.i("FirebasePerformance", "trace " + name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
