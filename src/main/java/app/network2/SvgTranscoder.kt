/*
 * Renders a decoded SVG into a Picture at a size taken from the document and wraps it as a
 * PictureDrawable resource for Glide. It also keeps a process-wide cache of DNS server strings.
 * getDnsServers fills the cache from the active network only while it is empty, and
 * DnsChangeCallback replaces it on each detected change. hasIpv6Server treats any entry containing
 * a colon as IPv6.
 */
package app.network2

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import android.content.Context
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.net.ConnectivityManager
import kr.co.tordedor.httpsguard.App
import network.NetworkSnapshot
import java.util.LinkedList
import kotlin.math.ceil

class SvgTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {

        val scaleDrawable = toTranscode.get()
        val o = scaleDrawable.documentViewBox
        // A missing or percentage dimension reads as -1.
        val wSvg = scaleDrawable.documentWidth
        val hSvg = scaleDrawable.documentHeight

        // Size priority: both dimensions present and not percentages, else one dimension scaled by
        // the view box's ratio, else 512x512.
        val picture: Picture = if (wSvg >= 0 && hSvg >= 0) {
            // Fractional sizes round up, so a 10.2 by 7.5 document renders at 11 by 8.
            val w = ceil(wSvg.toDouble()).toInt()
            val h = ceil(hSvg.toDouble()).toInt()
            scaleDrawable.renderToPicture(w, h)
        } else if (wSvg >= 0 && o != null) {
            val w = wSvg
            // The ratio is kept. With w=100 and a 200x50 view box, h is 25.
            val h = (o.height() * w / o.width())
            scaleDrawable.renderToPicture(
                ceil(w.toDouble()).toInt(),
                ceil(h.toDouble()).toInt()
            )
        } else if (hSvg >= 0 && o != null) {
            val h = hSvg
            // The width follows the view box's ratio: h=50 with a 200x100 view box gives w=100.
            val w = (o.width() * h / o.height())
            scaleDrawable.renderToPicture(
                ceil(w.toDouble()).toInt(),
                ceil(h.toDouble()).toInt()
            )
        } else {
            scaleDrawable.renderToPicture(512, 512)
        }

        return SimpleResource(PictureDrawable(picture))
    }

    companion object {

        var cachedDnsServers: LinkedList<String>? = null

        fun getDnsServers(): List<String>? {

            // Once filled, the cache is returned without checking the network again. With no
            // active network this returns null and leaves the cache empty, so the next call tries
            // again.
            if (cachedDnsServers == null) {

                val linkedList = (App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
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

            // Returns on the first entry with a colon; dotted IPv4 entries contain none.
            dnsMap.forEach { dns ->
                if (dns.contains(":")) {
                    return true
                }
            }

            return false
        }
    }
}
