/*
 * Maps networkLogging straight to the native getter and setter; Kotlin caches nothing.
 */
package kr.co.tordedor.httpsguard.config

class VpnConfig {
    var networkLogging: Boolean
        get() = nativeGetNetworkLogging()
        set(value) = nativeSetNetworkLogging(value)

    private external fun nativeGetNetworkLogging(): Boolean
    private external fun nativeSetNetworkLogging(enabled: Boolean)
}
