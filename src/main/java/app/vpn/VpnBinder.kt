package app.vpn

import android.os.Binder
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService

/**
 * Binder handed to the app's own clients of the VPN service. The system's VpnService binding
 * gets the platform binder instead (see UnicornVpnService.onBind).
 */
class VpnBinder(val service: UnicornVpnService) : Binder()
