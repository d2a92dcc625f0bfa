/*
 * Static forwarders that start, stop and destroy a native packet dumper through its companion,
 * each taking the dumper's pointer.
 */
package kr.co.tordedor.httpsguard.core;

/**
 * Outer class of the native packet dumper companion (network logging).
 */
public final class PacketDumper {
    public static final PacketDumper$Companion Companion = new PacketDumper$Companion();

    private PacketDumper() {
    }

    public static void start(long ptr) {
        PacketDumper$Companion.start(ptr);
    }

    public static void stop(long ptr) {
        PacketDumper$Companion.stop(ptr);
    }

    public static void destroy(long ptr) {
        PacketDumper$Companion.destroy(ptr);
    }
}
