/*
 * After every page load, runs a script that sets a 55px bottom padding on the document body; a
 * null view or URL fails the parameter checks first.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import runtime.KotlinIntrinsics;

public final class PaddedWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String url) {
        KotlinIntrinsics.checkNotNullParameter("web", webView);
        KotlinIntrinsics.checkNotNullParameter("url", url);
        webView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '55px'})();");
    }
}
