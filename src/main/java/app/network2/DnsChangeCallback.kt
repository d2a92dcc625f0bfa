/*
 * Watches the active network's DNS servers through connectivity callbacks. Each callback logs the
 * DNS servers of the network it was given next to those of the active network. Capability changes
 * and losses also run the change check, which reads the active network rather than the callback's
 * network and compares it with lastDnsServers. On a change it logs both lists, records the new
 * list and transport flags, copies the list into SvgTranscoder.cachedDnsServers, and calls the
 * observer's onDnsChanged listener under its lock.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kr.co.tordedor.httpsguard.App
import dns.DnsObserver
import kr.co.tordedor.httpsguard.core.Logger
import network.NetworkSnapshot
import org.json.JSONArray
import java.util.LinkedList

/**
 * 네트워크 변경 시 DNS 서버 정보를 관리하고 감지하는 콜백 클래스
 */
class DnsChangeCallback(
    val dnsObserver: DnsObserver
) : ConnectivityManager.NetworkCallback() {

    // 현재 네트워크의 DNS 서버 목록을 관리하는 컬렉션
    var lastDnsServers: List<String> = emptyList()

    /**
     * Holds the transport flags of the network whose DNS list was last recorded. It starts at 0,
     * so the first logged old label is empty.
     */
    var transportType = 0

    companion object {

        /**
         * A null list gives an empty JSON array, and the output is indented two spaces per level.
         */
        fun dnsListToJson(
            dnsList: List<String>?
        ): String {
            val jsonArray = JSONArray()
            dnsList?.forEach { dns ->
                jsonArray.put(dns)
            }
            return jsonArray.toString(2)
        }

        /**
         * Bit 1 is tested before 2 and 4, so flags 3 give CELL. A null snapshot, or none of these
         * bits, gives an empty string.
         */
        fun transportName(
            s: NetworkSnapshot?
        ): String {

            if (s == null) return ""

            val transport = s.transportFlags()

            return when {
                (transport and 1) > 0 -> "CELL"
                (transport and 2) > 0 -> "WIFI"
                (transport and 4) > 0 -> "LAN"
                else -> ""
            }
        }

        fun logDnsState(
            tag: String,
            network: Network
        ) {

            val changed = NetworkSnapshot(network)

            // When there is no active network, activeDns is logged as null and its label is empty.
            val active = (App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetwork
                ?.let {
                    NetworkSnapshot(it)
                }

            val changedDns = changed.dnsServers()
            val activeDns = active?.dnsServers()

            Logger.logStandard(
                "[DNS] " +
                tag +
                "\n" +
                "dns(${transportName(changed)}) = $changedDns" +
                "\n" +
                "activeDns(${transportName(active)})=$activeDns"
            )
        }
    }

    /**
     * DNS 서버 변경 감지 및 처리
     * - 현재 네트워크의 DNS 서버 정보를 가져와 이전 정보와 비교
     * - 변경이 있는 경우 콜백 실행
     */
    fun notifyIfDnsChanged() {

        val activeNetwork =
            (App.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetwork
                ?.let {
                    NetworkSnapshot(it)
                }

        // With no active network nothing is recorded, so lastDnsServers keeps the previous list
        // and a later network is compared against it.
        if (activeNetwork == null) {
            return
        }

        val dnsServers =activeNetwork.dnsServers()

        // 이전 DNS 서버 목록과 현재 DNS 서버 목록 비교하여 변경 여부 확인 (추가 또는 제거)
        val changed = dnsServers.any { server ->
            lastDnsServers.none { it == server }
        } || lastDnsServers.any { server ->
            dnsServers.none { it == server }
        }

        if (changed) {

            val oldDnsJson = dnsListToJson(lastDnsServers)
            val newDdnJson = dnsListToJson(dnsServers)

            val newTransportType = activeNetwork.transportFlags()

            val oldLabel = when {
                (transportType and 1) > 0 -> "CELL"
                (transportType and 2) > 0 -> "WIFI"
                (transportType and 4) > 0 -> "LAN"
                else -> ""
            }
            val newLabel = when {
                (newTransportType and 1) > 0 -> "CELL"
                (newTransportType and 2) > 0 -> "WIFI"
                (newTransportType and 4) > 0 -> "LAN"
                else -> ""
            }
            Logger.logStandard("dns update\nold($oldLabel) = $oldDnsJson\nnew($newLabel) = $newDdnJson")

            // These are updated only after the log line, so the old label and old list still
            // describe the previously recorded network.
            lastDnsServers = dnsServers
            transportType = newTransportType

            val linkedList = LinkedList<String>()
            dnsServers.forEach { dns ->
                linkedList.add(dns)
            }
            // Storing a fresh copy means SvgTranscoder.getDnsServers returns this list without
            // querying the network again.
            SvgTranscoder.cachedDnsServers = linkedList

            // The listener is read and invoked under the observer's lock, so it cannot be set or
            // cleared in between; a null listener is skipped.
            synchronized(dnsObserver.lock) {
                dnsObserver.onDnsChanged?.invoke(dnsServers)
            }
            dnsServers.forEachIndexed { index, dns ->
                Logger.logMessage("[DnsObserver] OnDnsChanged $index $dns")
            }
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        logDnsState(
            tag = "onAvailable",
            network = network
        )
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        logDnsState(
            tag = "onCapabilitiesChanged",
            network = network
        )
        notifyIfDnsChanged()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        logDnsState(
            tag = "onLost",
            network = network
        )
        notifyIfDnsChanged()
    }
}
