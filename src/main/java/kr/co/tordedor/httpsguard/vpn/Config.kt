/*
 * Holds helpers the VPN needs: applyDnsMap forwards a DNS map string to native code, and DnsUtils
 * turns small indexes into virtual IPv4 or IPv6 addresses and reads which DNS server the user
 * selected. VpnManager pairs these virtual addresses with real resolver addresses, serializes them
 * as JSON and passes the result to applyDnsMap.
 */
package kr.co.tordedor.httpsguard.vpn

import kr.co.tordedor.httpsguard.App
import netutil.NetUtils
import network.DnsServer
import network.PrefsProvider
import settings.AppPrefs

object Config {

    private val prefs by lazy(ConfigFactory)

    private object ConfigFactory :()->PrefsProvider{
        override fun invoke(): PrefsProvider {
            return PrefsProvider();
        }
    }

    @JvmStatic
    private external fun updateDnsMap(map:String);

    @JvmStatic
    fun applyDnsMap(s: String) {
        updateDnsMap(s);
    }


    object DnsUtils{

        // Maps an index to a virtual IPv4 address starting at 161.161.161.161
        @JvmStatic
        fun formatIpv4(id:Int):String{
            // Example: id 1 gives 0xa1a1a1a2, which splits into octets 161, 161, 161 and 162.
            val address:Long = id.toLong() + 0xa1a1a1a1L;
            val octet1 = (address shr 24);
            val octet2 = (address and 0x00ff0000L) shr 16;
            val octet3 = ((address and 0x0000ff00L)) shr 8;
            val octet4 = (address and 0x000000ffL);
            return "$octet1.$octet2.$octet3.$octet4";
        }

        // Maps an index to a virtual IPv6 address under the 2404:6800 prefix
        @JvmStatic
        fun formatIpv6(id:Int):String{
            val b1 = NetUtils.formatIpv6Groups(0x24046800L);
            val b2 = NetUtils.formatIpv6Groups(0x00000000L);
            val b3 = NetUtils.formatIpv6Groups(0x00000000L);
            // Only the last group varies with id, starting at 0x2004 for id 0, so each index gives
            // a distinct address.
            val b4 = NetUtils.formatIpv6Groups(id.toLong() + 0x2004L)
            return "$b1:$b2:$b3:$b4";
        }

        @JvmStatic
        fun getSelectedDnsServer(): DnsServer? {
            val appPrefs  = AppPrefs.getPreferences(App.getAppContext());
            // The stored id is 1-based with a default of 1: 0 means no server is selected and
            // gives null, and 2 reads servers[1].
            val dnsId = appPrefs.getInt("dnsId",1);
            if(dnsId == 0){
                return null;
            }
            return DnsServer.servers.get(dnsId -1);
        }

    }

}
