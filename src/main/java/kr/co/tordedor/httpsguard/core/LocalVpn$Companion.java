/*
 * Builds a native local VPN on a tun file descriptor. It wires in a new packet dumper for the app
 * container, a new NetworkManager, the container config pointer and the shared DPI bypass
 * whitelist pointer, and passes 8000 as the timeout argument. App.coreHandle must be set before
 * createVpn runs. The returned LocalVpn keeps the native pointer and the dumper, and delete frees
 * the native object by that pointer.
 */
package kr.co.tordedor.httpsguard.core;

import android.content.Context;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.vpn.NetworkManager;

public final class LocalVpn$Companion
{
    public final LocalVpn createVpn(int fd)
    {
        Context context = App.appContext;
        AppContainer appContainer = App.coreHandle.container;
        PacketDumperHandle dumper = new PacketDumperHandle(appContainer);
        NetworkManager manager = new NetworkManager();
        long containerPointer = App.coreHandle.container.config;
        long whitelistPointer = ((DpiBypassWhitelistHandle) LocalVpn.dpiBypassWhitelist.getValue()).pointer;
        long pointer = this.native_new(fd, 8000, manager, dumper.pointer, containerPointer, whitelistPointer);
        return new LocalVpn(pointer, dumper);
    }

    public static final void delete(long ptr)
    {
        LocalVpn.Companion.native_delete(ptr);
    }

    private final native long native_new(int fd, int timeout, NetworkManager networkManager, long dumperPointer, long containerPointer, long whitelistPointer);

    private final native void native_delete(long pointer);
}
