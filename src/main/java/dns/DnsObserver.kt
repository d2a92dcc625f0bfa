package dns

import android.content.Context
import android.net.ConnectivityManager
import kr.co.tordedor.httpsguard.App
import app.network2.DnsChangeCallback

/**
 * Watches the DNS servers of the underlying network. callback is registered with the
 * ConnectivityManager by the VPN service; onDnsChanged, set and cleared under lock, runs when the
 * servers change.
 */
class DnsObserver(@Suppress("UNUSED_PARAMETER") flags: Int) {
    val connectivityManager: ConnectivityManager =
        App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val lock = Any()
    var onDnsChanged: ((List<String>) -> Unit)? = null
    val callback = DnsChangeCallback(this)
}
