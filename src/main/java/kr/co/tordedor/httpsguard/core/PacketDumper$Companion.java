/*
 * Static forwarders for a native packet dumper held as a long pointer. create returns a new
 * pointer built from the given one, start and stop control dumping, and destroy frees it. Each
 * call passes its pointer unchanged to PacketDumper.Companion.
 */
package kr.co.tordedor.httpsguard.core;

public final class PacketDumper$Companion
{
    public static final void start(long ptr)
    {
        PacketDumper.Companion.native_Start(ptr);
    }

    public static final void stop(long ptr)
    {
        PacketDumper.Companion.native_Stop(ptr);
    }

    public static final void destroy(long ptr)
    {
        PacketDumper.Companion.native_delete(ptr);
    }

    public static final long create(long ptr)
    {
        return PacketDumper.Companion.native_new(ptr);
    }

    private final native void native_Start(long pointer);

    private final native void native_Stop(long pointer);

    private final native void native_delete(long pointer);

    private final native long native_new(long pointer);
}
