package generated;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reports the required properties missing from a decoded object (MissingFieldException). */
public final class MissingFieldReporter {
    private MissingFieldReporter() {
    }

    public static void report(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
