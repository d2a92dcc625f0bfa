package kr.co.tordedor.httpsguard.core;

/**
 * Static forwarders to a native text resource addressed by pointer. Each call passes ptr and text
 * unchanged to Resource.Companion: whole-text read and write, per-text add, remove and
 * contains, plus exists and delete.
 */
public final class Resource$Companion
{
    public static final String read(long ptr)
    {
        return Resource.Companion.native_Read(ptr);
    }

    public static final void write(long ptr, String data)
    {
        Resource.Companion.native_Write(ptr, data);
    }

    public static final void removeByText(long ptr, String data)
    {
        Resource.Companion.native_RemoveByText(ptr, data);
    }

    public static final boolean exists(long ptr)
    {
        return Resource.Companion.native_Exists(ptr);
    }

    public static final void delete(long ptr)
    {
        Resource.Companion.native_delete(ptr);
    }

    public static final boolean contains(long ptr, String data)
    {
        return Resource.Companion.native_Contains(ptr, data);
    }

    public static final void add(long ptr, String data)
    {
        Resource.Companion.native_Add(ptr, data);
    }

    private final native String native_Read(long pointer);

    private final native void native_Write(long pointer, String text);

    private final native void native_RemoveByText(long pointer, String text);

    private final native boolean native_Exists(long pointer);

    private final native void native_delete(long pointer);

    private final native boolean native_Contains(long pointer, String text);

    private final native void native_Add(long pointer, String text);
}
