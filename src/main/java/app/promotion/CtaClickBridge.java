/*
 * Receives CTA clicks from page JavaScript through an @JavascriptInterface method. When the host
 * fragment has a promotion id, it logs a footer_promo_conversion_click analytics event carrying
 * that id. It then opens the clicked URL with IntentUtils.openUri, using the fragment's context.
 */
package app.promotion;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import kr.co.tordedor.httpsguard.App;
import kotlin.jvm.internal.Intrinsics;

public final class CtaClickBridge {

    public final PromoFragment host;

    public CtaClickBridge(PromoFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void onCtaClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        PromoFragment promoFragment = this.host;
        String str = promoFragment.getPromotionId();
        if (str != null) {
            Context appContext = App.appContext;
            Bundle bundle = new Bundle();
            bundle.putString("id", str);
            App.firebase.analytics.logEvent("footer_promo_conversion_click", bundle);
        }
        // requireContext throws if the fragment is not attached to a context at this point.
        Context context = promoFragment.requireContext();
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        intents.IntentUtils.openUri(context, uri);
    }
}
