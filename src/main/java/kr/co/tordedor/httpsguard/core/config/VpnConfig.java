/*
 * Wraps the pointer of the VPN part of the native config and forwards static calls to its
 * companion: network logging on and off, a DNS map from a JSON string, the selected DNS provider,
 * IP text and endpoint building.
 */
package kr.co.tordedor.httpsguard.core.config;

import app.network2.DnsProvider;

/**
 * The VPN part of the native config, addressed by its pointer, with static forwarders to the
 * companion for Kotlin callers.
 */
public final class VpnConfig {
    public static final VpnConfig$Companion Companion = new VpnConfig$Companion();

    public final long pointer;

    public VpnConfig(long pointer) {
        this.pointer = pointer;
    }

    public static boolean getNetworkLogging(long ref) {
        return VpnConfig$Companion.getNetworkLogging(ref);
    }

    public static void setNetworkLogging(long ref, boolean enable) {
        VpnConfig$Companion.setNetworkLogging(ref, enable);
    }

    public static void updateDnsMap(long ref, String configJson) {
        VpnConfig$Companion.updateDnsMap(ref, configJson);
    }

    /**
     * This forwarder takes no pointer, unlike the setters above, so the companion answers without
     * a config reference.
     */
    public static DnsProvider getSelectedDns() {
        return VpnConfig$Companion.getSelectedDns();
    }

    public static String intToIp(int intIp) {
        return VpnConfig$Companion.intToIp(intIp);
    }

    public static String buildEndpoint(int clientIdentifier) {
        return VpnConfig$Companion.buildEndpoint(clientIdentifier);
    }
}
