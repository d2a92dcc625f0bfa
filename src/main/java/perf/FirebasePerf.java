package perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * Starts a named performance trace.
 */
public final class FirebasePerf {
    private FirebasePerf() {
    }

    public static Trace startTrace(String name) {
        return FirebasePerformance.startTrace(name);
    }
}
