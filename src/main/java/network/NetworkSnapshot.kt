package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kr.co.tordedor.httpsguard.App
import java.util.LinkedList

/**
 * What a network offers right now: its DNS servers and its transport.
 */
class NetworkSnapshot(val network: Network) {
    private val connectivityManager: ConnectivityManager
        get() = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The network's DNS server addresses as text; empty when the network is gone. */
    fun dnsServers(): List<String> {
        val servers = LinkedList<String>()
        connectivityManager.getLinkProperties(network)?.dnsServers?.forEach { address ->
            address.hostAddress?.let { servers.add(it) }
        }
        return servers
    }

    /** Transport bits: 1 cellular, 2 Wi-Fi, 4 Ethernet; 0 when unknown. */
    fun transportFlags(): Int {
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return 0
        var flags = 0
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) flags = flags or 1
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) flags = flags or 2
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) flags = flags or 4
        return flags
    }
}
