package loading

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kr.co.tordedor.httpsguard.App
import handlers.ChangeHandler

/**
 * Wraps a Network. transportType gives 1 for cellular, 2 for Wi-Fi and 0 for anything else, as the
 * network check of the app's HTTPS helper logs it.
 */
class Wrapper(val network: Network) {
    private val handlers = ArrayList<ChangeHandler>()

    fun transportType(): Int {
        val manager = App.appContext.getSystemService("connectivity") as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(network) ?: return 0
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            else -> 0
        }
    }

    /** Keeps a handler to be told about changes of this network. */
    fun addHandler(handler: ChangeHandler) {
        handlers.add(handler)
    }
}
