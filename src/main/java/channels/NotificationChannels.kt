package channels

import app.network2.ChannelState

/**
 * The app's two notification channels, set up at process start by AppSetup.
 */
object NotificationChannels {
    @JvmField
    var fcmChannel: ChannelState? = null

    @JvmField
    var vpnChannel: ChannelState? = null

    val fcm: ChannelState
        get() = fcmChannel!!
}
