package app.network2

import K0.h_2
import M0.x_2
import Y0.a_2
import android.content.Context
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.net.ConnectivityManager
import androidx.fragment.app.D_2
import h1.t0_2
import network.NetworkSnapshot
import java.util.LinkedList
import kotlin.math.ceil

class SvgTranscoder : a_2<t0_2, PictureDrawable> {
    
    override fun h(toTranscode: x_2<t0_2>, options: h_2): x_2<PictureDrawable> {

        val scaleDrawable = toTranscode.get() as t0_2
        val svg = scaleDrawable.a
        val o = svg.o
        val wSvg = svg.r
        val hSvg = svg.s

        // Size priority: both dimensions present and their k not 9, else one dimension scaled by
        // o's ratio, else 512x512.
        val picture: Picture = if ((wSvg != null && wSvg.k != 9) && (hSvg != null && hSvg.k != 9)) {
            val w = ceil(wSvg.c().toDouble()).toInt()
            val h = ceil(hSvg.c().toDouble()).toInt()
            scaleDrawable.c(w, h)
        } else if (wSvg != null && o != null) {
            val w = wSvg.c()
            // The ratio is kept. With w=100, o.c=200 and o.d=50, h is 25.
            val h = (o.d * w / o.c)
            scaleDrawable.c(
                ceil(w.toDouble()).toInt(),
                ceil(h.toDouble()).toInt()
            )
        } else if (hSvg != null && o != null) {
            val h = hSvg.c()
            val w = (o.c * h / o.d)
            scaleDrawable.c(
                ceil(w.toDouble()).toInt(),
                ceil(h.toDouble()).toInt()
            )
        } else {
            scaleDrawable.c(512, 512)
        }

        return S0.d_2(PictureDrawable(picture))
    }

    companion object {

        /**
         * Set by DnsChangeCallback on each change. Once non-null, getDnsServers never queries the
         * network.
         */
        var cachedDnsServers: LinkedList<String>? = null

        fun getDnsServers(): List<String>? {

            // With no active network it returns null and leaves the cache null, so the next call
            // queries again.
            if (cachedDnsServers == null) {

                val linkedList = (D_2.d().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetwork
                    ?.let {
                        NetworkSnapshot(it)
                    }?.dnsServers() ?: return null

                cachedDnsServers = linkedList as LinkedList<String>
            }

            return cachedDnsServers
        }

        fun hasIpv6Server(): Boolean {

            val dnsMap = getDnsServers() ?: return false

            dnsMap.forEach { dns ->
                if (dns.contains(":")) {
                    return true
                }
            }

            return false
        }
    }
}
