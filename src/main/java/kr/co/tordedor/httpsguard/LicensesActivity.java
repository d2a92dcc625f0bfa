/*
 * Shows the bundled LICENSES.html asset in a WebView under a toolbar with an up arrow. onCreate
 * inflates the layout, attaches an insets listener, and sets a PaddedWebViewClient before loading
 * the file, so that client already receives the first load's callbacks. The checked toolbar item
 * either navigates to the declared parent activity or, without one, goes back.
 */
package kr.co.tordedor.httpsguard;

import app.databinding.WebViewBindingBase;
import app.ui.DispatchFunction;
import app.ui.PaddedWebViewClient;
import app.ui2.BaseToolbarActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;

import runtime.KotlinIntrinsics;
import app.compat.InsetsSupport;

public final class LicensesActivity extends BaseToolbarActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Set once in onCreate; the later reads check it for null again and throw through
     * KotlinIntrinsics if it is unset.
     */
    public WebViewBindingBase binding4;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding4 = (WebViewBindingBase) inflateContent(R.layout.activity_licenses);
        WebView webView = this.binding4.webView;
        KotlinIntrinsics.checkExpressionNotNull("webView", webView);
        InsetsSupport.setOnApplyWindowInsetsListener(webView, new DispatchFunction(1));
        WebViewBindingBase webViewBinding = this.binding4;
        if (webViewBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        webViewBinding.webView.setWebViewClient(new PaddedWebViewClient());
        WebViewBindingBase webViewBinding2 = this.binding4;
        if (webViewBinding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        webViewBinding2.webView.loadUrl("file:///android_asset/LICENSES.html");
        // setTitle takes a string resource id here, whereas the other screens resolve the string
        // first and pass it to setToolbarTitle.
        setTitle(2131886378);
        ActionBar actionBar = getSupportActionBar();
        // A null result from getSupportActionBar() throws here, whereas the other screens skip the call.
        KotlinIntrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Any other item id goes to the superclass. The checked id is consumed with true on both the
     * back path and the up path, unless the up path throws.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinIntrinsics.checkParameterNotNull("item", menuItem);
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Without a declared parent, back is pressed. With a declared parent, the helper must produce
        // an intent, or an exception names the missing manifest entry.
        if (getParentActivityIntent() == null) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                navigateUpTo(upIntent);
            } else {
                throw new IllegalArgumentException("Activity " + getClass().getSimpleName() + " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
            }
        }
        return true;
    }
}
