/*
 * Holds the WebView of its layout; the constructor only stores the view that WebViewBinding
 * mapped.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends AppViewDataBinding {
    public final WebView webView;

    public WebViewBindingBase(final View view, final WebView webView) {
        super(null, view, 0);
        this.webView = webView;
    }
}
