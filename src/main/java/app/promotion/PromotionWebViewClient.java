/*
 * After the page finishes loading, injects a click-forwarding script, makes the WebView visible
 * and passes 3 to setState on the host's behavior.
 */
package app.promotion;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionWebViewClient extends WebViewClient {

    public final PromoFragment host;

    public PromotionWebViewClient(PromoFragment promoFragment) {
        this.host = promoFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);

        // The listener is registered in the capture phase and calls preventDefault, so the link's
        // own navigation is suppressed and only AndroidBridge.onCtaClick receives its href. Pages
        // without a cta_button element are left unchanged.
        view.evaluateJavascript("""
(function() {
    var el = document.getElementById('cta_button');
    if (!el) return;

    el.addEventListener('click', function(e) {
        e.preventDefault();
        if (window.AndroidBridge && AndroidBridge.onCtaClick) {
            AndroidBridge.onCtaClick(el.href);
        }
    }, true);
})();""", null);

        view.setVisibility(View.VISIBLE);
        this.host.getBehavior().setState(3);
    }
}
