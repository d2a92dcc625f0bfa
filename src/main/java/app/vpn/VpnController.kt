package app.vpn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.ParcelFileDescriptor
import kr.co.tordedor.httpsguard.App
import app.network2.DnsChangeCallback
import app.network2.PreferenceUtils
import app.network2.SvgTranscoder
import app.util.AppHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dns.DnsObserver
import kr.co.tordedor.httpsguard.core.LocalVpn
import kr.co.tordedor.httpsguard.core.Logger
import kr.co.tordedor.httpsguard.core.PacketDumper
import kr.co.tordedor.httpsguard.core.config.VpnConfig
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService
import kr.co.tordedor.httpsguard.vpn.VpnManager
import network.NetworkSnapshot
import org.json.JSONObject
import kr.co.tordedor.httpsguard.vpn.VpnCommands

/**
 * Central VPN controller — starts and stops the VPN service and local VPN host together.
 * VPN 전체 제어 – VPN 서비스와 로컬 VPN 호스트를 함께 시작하거나 중지합니다.
 */
class VpnController {
    companion object {
        val prefsLazy = lazy { PreferenceUtils() }

        // Cross-session VPN state — shared across all VpnController instances
        // 세션 간 VPN 상태 — 모든 VpnController 인스턴스에서 공유
        var vpnFd:      ParcelFileDescriptor? = null
        @JvmField @Volatile
        var vpnStarted: Boolean = false
    }

    var vpnService: UnicornVpnService? = null

    // Command looper (VpnLooper) of the service session that owns this controller
    // 이 컨트롤러를 가진 서비스 세션의 명령 루퍼(VpnLooper)
    var dnsCallback: VpnLooper? = null

    // Local VPN — created on start, nulled on stop
    // 로컬 VPN — 시작 시 생성, 중지 시 null 처리
    var localVpn: LocalVpn? = null

    /**
     * Must be assigned before start() or stop(); both lock on it.
     */
    lateinit var dnsObserver: DnsObserver

    /** Starts the VPN network and the local VPN, then writes the DNS map. */
    fun start() {

        Logger.logMessage("Start vpn ----------------- ${vpnService?.serviceId}")

        // Create VPN network interface
        if (vpnFd == null) {
            // Runs only while no descriptor is held. The flag is set before establishing and reset
            // on every failure.
            VpnManager.setRunning(true)
            Logger.logMessage("Create vpn network")
            try {
                try {
                    // On an UnsupportedOperationException with that message it retries with false.
                    // Any other such exception leaves vpnFd null for the check below.
                    vpnFd = vpnService!!.establishVpn(true)
                } catch (e: UnsupportedOperationException) {
                    val message = e.message!!
                    if (message.contains("addAllowedApplication already called")) {
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception("Failed to addAllowedApplication: ${e.message}")
                        )
                        vpnFd = vpnService!!.establishVpn(false)
                    }
                }
                // A null descriptor is turned into an exception so every failure takes the same
                // path.
                if (vpnFd == null) {
                    Logger.logMessage("Failed to create vpn network")
                    throw Exception("Failed to create vpn network")
                }
            } catch (e: Exception) {
                Logger.logMessage("Except on create vpn network")
                FirebaseCrashlytics.getInstance().recordException(e)

                // The failure path returns before the local VPN and the preference write, so the
                // stored last state is left unchanged.
                AppHelpers.sendUiOffBroadcast()

                val intent = Intent("main.activity.show.vpn.except.dialog")
                intent.putExtra("exception_message", "Except on create vpn network")
                AppHelpers.sendLocalBroadcast(intent)
                VpnManager.setRunning(false)

                return
            }
        }

        // Create local VPN
        if (localVpn == null) {
            Logger.logMessage("Create local vpn")
            // vpnFd is non-null here: the block above returns whenever it stays null.
            localVpn = LocalVpn.createVpn(vpnFd!!.fd)

            // DNS 변경 콜백 등록
            synchronized(dnsObserver.lock) {
                // A refresh listener is installed under the lock. stop() clears it, and
                // DnsChangeCallback invokes it only while it is set.
                dnsObserver.onDnsChanged = { _ ->
                    Logger.logStandard("[VPN Server] dns change detected, refresh")
                    VpnCommands.refresh()
                }
            }
        }

        val startEditor = PreferenceUtils.getPreferences().edit()
        startEditor.putBoolean("vpn.manager.last.state", true)
        startEditor.commit()

        val vpnConfig = App.coreHandle.container.vpnConfig
        val retJson = JSONObject()
        val networkDnsServers = SvgTranscoder.getDnsServers()
        val selectedDns = VpnConfig.getSelectedDns()
        var totalV4Count = 0
        var totalV6Count = 0
        // Selected IPv4 servers take indexes from 0, then network IPv4 servers continue. With 2
        // selected and 1 network server, the indexes are 0, 1 and 2.
        selectedDns?.ipv4Servers?.forEachIndexed { i, v4 ->
            retJson.put(VpnConfig.intToIp(i), v4)
            totalV4Count++
        }
        networkDnsServers?.forEach { dns ->
            if (dns.contains('.')) {
                val i = totalV4Count
                retJson.put(VpnConfig.intToIp(i), dns)
                totalV4Count++
            }
        }
        networkDnsServers?.let { host ->
            host.forEach { value ->
                if (value.contains(':')) {
                    retJson.put(
                        VpnConfig.buildEndpoint(totalV6Count),
                        AppHelpers.normalizeIpv6Address(value)
                    )
                    totalV6Count++
                }
            }
        }
        // Selected IPv6 servers are appended only when the network has at least one. With 1
        // network and 2 selected, the endpoints are 0, 1 and 2.
        if (totalV6Count > 0) {
            VpnConfig.getSelectedDns()?.ipv6Servers?.forEachIndexed { _, v6 ->
                retJson.put(
                    VpnConfig.buildEndpoint(totalV6Count),
                    AppHelpers.normalizeIpv6Address(v6 as String)
                )
                totalV6Count++
            }
        }

        val jsonString = retJson.toString(2)
        VpnConfig.updateDnsMap(vpnConfig.pointer, jsonString)

        val vpnTransportCurrent = (App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetwork
            ?.let {
                NetworkSnapshot(it)
            }
        // 0 is stored when there is no active network.
        VpnManager.setTransport(vpnTransportCurrent?.transportFlags() ?: 0)

        Logger.logMessage("Vpn started ----------------- ${vpnService?.serviceId}")
    }

    /**
     * Stops the VPN service and tears down the TUN interface.
     * VPN 서비스를 중지하고 TUN 인터페이스를 해체합니다.
     */
    fun stop() {
        Logger.logMessage("Stop vpn ----------------- ${vpnService?.serviceId}")

        // Unregister DNS listener
        synchronized(dnsObserver.lock) {
            // Cleared under the lock, so an invocation already in progress finishes first.
            dnsObserver.onDnsChanged = null
        }

        // Close the TUN file descriptor
        vpnFd?.let {
            try {
                // Close errors are only logged; the descriptor is cleared either way.
                it.closeWithError("Close vpn")
            } catch (e: Exception) {
                Logger.logMessage("Except on vpn network close")
            }
        }
        vpnFd = null

        // Destroy local VPN host
        localVpn?.let {
            // The engine was made with the dumper's pointer, so it is freed before the dumper.
            LocalVpn.delete(it.pointer)
            PacketDumper.destroy(it.dumper.pointer)
            Logger.logMessage("destroy LocalVpn")
        }
        localVpn = null

        // Persist state
        val stopEditor = PreferenceUtils.getPreferences().edit()
        stopEditor.putBoolean("vpn.manager.last.state", false)
        stopEditor.commit()

        VpnManager.setRunning(false)

    }
}
