/*
 * Static forwarders that create, refresh and destroy a native whitelist held as a long pointer;
 * create passes its pointer argument through and returns the new one.
 */
package kr.co.tordedor.httpsguard.core;

public final class DpiBypassWhitelist$Companion
{
    public static final void refresh(long ptr)
    {
        DpiBypassWhitelist.Companion.native_Refresh(ptr);
    }

    public static final void destroy(long ptr)
    {
        DpiBypassWhitelist.Companion.native_delete(ptr);
    }

    public static final long create(long ptr)
    {
        return DpiBypassWhitelist.Companion.native_new(ptr);
    }

    private final native void native_Refresh(long pointer);

    private final native void native_delete(long pointer);

    private final native long native_new(long pointer);
}
