package kr.co.tordedor.httpsguard.core;

import kr.co.tordedor.httpsguard.App;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The native VPN engine running on a tunnel descriptor: its pointer and the packet dumper it was
 * created with. The companion holds the natives; the bypass whitelist is created once, on first
 * use, and shared by every engine.
 */
public final class LocalVpn {
    public static final LocalVpn$Companion Companion = new LocalVpn$Companion();
    public static final Lazy<DpiBypassWhitelistHandle> dpiBypassWhitelist = LazyKt.lazy(
            () -> new DpiBypassWhitelistHandle(DpiBypassWhitelist$Companion.create(App.coreHandle.container.config)));

    public final long pointer;
    public final PacketDumperHandle dumper;

    public LocalVpn(long pointer, PacketDumperHandle dumper) {
        this.pointer = pointer;
        this.dumper = dumper;
    }

    public static LocalVpn createVpn(int fd) {
        return Companion.createVpn(fd);
    }

    public static void delete(long ptr) {
        LocalVpn$Companion.delete(ptr);
    }
}
