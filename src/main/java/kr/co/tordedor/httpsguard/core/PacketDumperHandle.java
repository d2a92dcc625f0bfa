package kr.co.tordedor.httpsguard.core;

import kr.co.tordedor.httpsguard.core.config.Config$Companion;

/**
 * A native packet dumper made for the VPN config of a container, addressed by its pointer.
 */
public final class PacketDumperHandle {
    public final long pointer;

    public PacketDumperHandle(AppContainer container) {
        this.pointer = PacketDumper$Companion.create(Config$Companion.getVpnState(container.config));
    }
}
