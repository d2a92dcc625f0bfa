/*
 * Holds the built-in DNS providers, each with a name and lists of IPv4 and IPv6 server addresses,
 * in a static list built once when the class loads.
 */
package app.network2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class DnsProvider {
    public static final ArrayList providers;
    public final String name;
    public final ArrayList ipv4Servers;
    public final ArrayList ipv6Servers;
    
    static {
        // Two providers, each with two IPv4 and two IPv6 entries; the list order is fixed here.
        providers = CollectionsKt.arrayListOf(new DnsProvider[]{new DnsProvider("Cloudflare",CollectionsKt.arrayListOf(new String[]{"1.1.1.1","1.0.0.1"}),CollectionsKt.arrayListOf(new String[]{"2606:4700:4700::1111","2606:4700:4700::1001"})),new DnsProvider("Google",CollectionsKt.arrayListOf(new String[]{"8.8.8.8","8.8.4.4"}),CollectionsKt.arrayListOf(new String[]{"2001:4860:4860::8888","2001:4860:4860::8844"}))});
    }

    public DnsProvider(String str,ArrayList arrayList,ArrayList arrayList2) {
        
        this.name = str;
        this.ipv4Servers = arrayList;
        this.ipv6Servers = arrayList2;
    }
    
    @Override
    public final String toString() {
        ArrayList arrayList = this.ipv4Servers;
        
        // Shows the first IPv4 entry followed by the name in brackets; an empty ipv4Servers list
        // makes get(0) throw.
        return arrayList.get(0) + "(" + this.name + ")";
    }
}
