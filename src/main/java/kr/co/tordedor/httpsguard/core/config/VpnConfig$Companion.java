/*
 * Bridges Java callers to a native configuration object and derives DNS and address values from
 * app preferences and fixed bases. The three static wrappers pass ref unchanged to native instance
 * methods reached through VpnConfig.Companion.
 */
package kr.co.tordedor.httpsguard.core.config;

import app.ui.AppUtils;

import app.util.AppHelpers;

import kr.co.tordedor.httpsguard.App;

import app.network2.DnsProvider;

import strings.StringUtils;

public final class VpnConfig$Companion {

    private final native boolean native_GetNetworkLogging(long ref);

    private final native void native_SetNetworkLogging(long ref, boolean enabled);

    private final native void native_UpdateDnsMap(long ref, String dnsMap);

    public static final boolean getNetworkLogging(long ref) {
        return VpnConfig.Companion.native_GetNetworkLogging(ref);
    }

    public static final void updateDnsMap(long ref, String configJson) {
        VpnConfig.Companion.native_UpdateDnsMap(ref, configJson);
    }

    public static final void setNetworkLogging(long ref, boolean enable) {
        VpnConfig.Companion.native_SetNetworkLogging(ref, enable);
    }

    public static DnsProvider getSelectedDns() {
        int dnsId;
        // The stored id is 1-based and 0 means none. With nothing stored, the default 1 selects
        // providers.get(0); a stored 3 selects providers.get(2).
        dnsId = AppUtils.getPrefs(App.appContext).getInt("dnsId", 1);
        if (dnsId == 0) {
            return null;
        }
        return (DnsProvider) DnsProvider.providers.get(dnsId - 1);
    }

    // Offsets the base address 161.161.161.161 by the given value.
    public static String intToIp(int intIp) {
        long maskedIp = 2711724449L + intIp;
        // The sum is split into four dotted octets by shifting and masking, high byte first; the
        // top octet is shifted but not masked.
        return (maskedIp >> 24) + "." + ((16711680 & maskedIp) >> 16) + "." + ((65280 & maskedIp) >> 8) + "." + (255 & maskedIp);
    }

    public static String buildEndpoint(int clientIdentifier) {
        String first = AppHelpers.formatLongAsHexPair(604268544L);
        String second = AppHelpers.formatLongAsHexPair(0L);
        String third = AppHelpers.formatLongAsHexPair(0L);
        // Only this last group varies, taken from clientIdentifier plus a constant offset, and the
        // four groups are joined with colons.
        String last = AppHelpers.formatLongAsHexPair(clientIdentifier + 8196L);
        return StringUtils.appendToString(new StringBuilder().append(first).append(":").append(second).append(":").append(third), ":", last);
    }
}
