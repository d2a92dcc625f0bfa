package state

import app.network2.ChannelState
import channels.NotificationChannels

/**
 * The VPN service's notification channel.
 */
object VpnStateHolder {
    val vpn: ChannelState
        get() = NotificationChannels.vpnChannel!!
}
