/*
 * Shows a promotion as HTML in a sheet dialog's WebView, styled by a BottomSheet decoded from the
 * "preferences" JSON argument. onCreate runs first: it inflates the binding, decodes the
 * arguments, fills the HTML placeholders, sizes the sheet from the window height and installs a
 * window-insets listener. onCreateView then sets the behavior state and returns that pre-inflated
 * root. onViewCreated wires the WebView with JavaScript, a scroll listener, a page client and the
 * AndroidBridge interface.
 */
package app.promotion

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import androidx.window.layout.WindowMetricsCalculator
import app.databinding.WebCardBinding
import app.reporting.ApplyInsetsListener
import app.ui2.SheetDialogFragment
import app.util.AppHelpers
import app.window.metrics.DnsChangeListener
import com.google.android.gms.internal.measurement.a2_2
import java.util.Locale
import kr.co.tordedor.httpsguard.main.MainActivity

class PromoFragment : SheetDialogFragment() {
    /**
     * Assigned in onCreate, which runs before onCreateView and onViewCreated, so both read an
     * initialized binding.
     */
    lateinit var binding: WebCardBinding
    var preferences: BottomSheet? = null
    var promotionId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences?.let { sheet ->
            binding.backgroundColor = sheet.backgroundColor
            // Color.parseColor throws on a string it cannot parse, so backgroundColor must take a
            // form like "#RRGGBB".
            binding.webView.setBackgroundColor(Color.parseColor(sheet.backgroundColor))
        }
        binding.webView.setOnScrollChangeListener(ScrollChangeListener(this@PromoFragment))
        binding.webView.settings.javaScriptEnabled = true
        // Page scripts reach CtaClickBridge as the global AndroidBridge, which needs the
        // JavaScript enabled just above.
        binding.webView.addJavascriptInterface(CtaClickBridge(this@PromoFragment), "AndroidBridge")
        binding.webView.webViewClient = PromotionWebViewClient(this@PromoFragment)
        // Applies the html, height and color set earlier right away instead of on the next frame.
        binding.executePendingBindings()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, 2131492999, null, false)

        val json = AppHelpers.buildJsonFormat(DnsChangeListener(6))
        arguments?.getString("preferences")?.let {
            preferences = json.decode(a2_2.m(BottomSheet.Companion.serializer()), it) as BottomSheet?
        }
        promotionId = arguments?.getString("promotionId")

        preferences?.let { sheet ->
            var html = sheet.html
            // Each "{{key}}" placeholder gets the text for the device language. The language is
            // the two-letter code, e.g. "en"; if it is empty, "NONE" is used. If there is no match, the "default" entry is used. With neither, the
            // placeholder stays in the HTML.
            sheet.dataScripts.forEach { (key, value) ->
                var lang = Locale.getDefault().language
                if (lang.isEmpty()) lang = "NONE"
                var text = value[lang]
                if (text == null) text = value["default"]
                // For key "title" with {"en": "Hi", "default": "Hello"} on a French device,
                // "{{title}}" becomes "Hello".
                if (text != null) html = html.replace("{{$key}}", text)
            }
            val displayHeight = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity()).bounds.height()
            // A 2000 px window with heightRatio 0.6 gives 1200, and toInt drops any fraction.
            binding.setHeight((displayHeight * sheet.heightRatio).toInt())
            binding.html = html
        }

        // Casts the host activity, so any host other than MainActivity throws ClassCastException.
        val window = (requireActivity() as MainActivity).window

        @Suppress("LocalVariableName")
        val decorView = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decorView, ApplyInsetsListener(decorView, 9, this))
        // Asks for insets to be dispatched again so the listener just set runs now.
        decorView.requestApplyInsets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        behavior.state = 4
        return binding.root
    }
}
