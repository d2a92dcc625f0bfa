package app.vpn

import com.google.firebase.perf.FirebasePerformance
import kr.co.tordedor.httpsguard.core.DpiBypassWhitelist
import kr.co.tordedor.httpsguard.core.LocalVpn
import kr.co.tordedor.httpsguard.core.PacketDumper

/**
 * One VPN service command, selected by code: 0 start, 1 stop and end the service, 2 refresh
 * (stop and start again), 3 reload the DPI-bypass app list, 4 and 5 network logging on and off.
 */
class CommandHandler(val controller: VpnController, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val trace = FirebasePerformance.startTrace("VpnStart")
                controller.start()
                trace.stop()
            }
            1 -> {
                val trace = FirebasePerformance.startTrace("VpnStop")
                controller.stop()
                trace.stop()
                // Only stop ends the service; refresh keeps it running.
                controller.vpnService?.stopSelf()
            }
            2 -> {
                val trace = FirebasePerformance.startTrace("VpnRefresh")
                // The tunnel is rebuilt, so the allow-list, DNS map and transport follow the
                // current settings and network.
                controller.stop()
                controller.start()
                trace.stop()
            }
            3 -> {
                // The engine's whitelist is made with the first local VPN; before that there is
                // nothing to reload.
                if (LocalVpn.dpiBypassWhitelist.isInitialized()) {
                    DpiBypassWhitelist.refresh(LocalVpn.dpiBypassWhitelist.value.pointer)
                }
            }
            // Logging commands do nothing until start has created the local VPN.
            4 -> controller.localVpn?.let { PacketDumper.start(it.dumper.pointer) }
            5 -> controller.localVpn?.let { PacketDumper.stop(it.dumper.pointer) }
        }
    }
}
