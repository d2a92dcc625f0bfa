/*
 * Binds a layout whose root LinearLayout holds one WebView found by id. The WebView goes to
 * WebViewBindingBase, and no variable is bound, so each pass only clears the first-pass bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.co.tordedor.httpsguard.R;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.webView, 1);
    }

    public WebViewBinding(final View view) {
        // Slot 0 is the root LinearLayout, and slot 1 is the WebView mapped by sViewsWithIds.
        this(view, mapBindings(null, view, 2, null, WebViewBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private WebViewBinding(final View view, final Object[] bindings) {
        super(view, (WebView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        synchronized (this) {
            // The rebind request that follows finds this bit set and runs one pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
