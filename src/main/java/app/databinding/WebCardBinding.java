/*
 * Binds a LinearLayout container holding a MaterialCardView with a WebView to a height, an HTML
 * string and a background color. setHeight stores the value, sets bit 0x2 and requests a rebind.
 * executeBindings clears the bits and applies each value whose mask matches. The constructor's 0x8
 * is in every mask, so the first pass applies all three values.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class WebCardBinding extends AppViewDataBinding {
    
    public static final int EMPTY = 0;
    /**
     * Bits are 0x1 backgroundColor, 0x2 height, 0x4 html and 0x8 full pass. The constructor sets
     * -1, then 0x8.
     */
    public long dirtyFlags;
    public Integer height;
    public String html;
    public String backgroundColor;
    public final LinearLayout container;
    public final MaterialCardView card;
    public final WebView webView;
    
    public WebCardBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    // Views are mapped before the superclass is initialised.
    private WebCardBinding(View root, Object[] bindings) {
        super(null, root, 0);
        webView = (WebView) bindings[2];
        dirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        card = (MaterialCardView) bindings[1];
        card.setTag(null);
        webView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final void setHeight(Integer value) {
        height = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer height;
        String html;
        String backgroundColor;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        backgroundColor = this.backgroundColor;
        height = this.height;
        html = this.html;
        // The height is unboxed only when 0xa matches, for example 0x2 after setHeight. Otherwise
        // it stays 0 and is not used.
        int containerHeight = (dirtyFlags & 0xaL) != 0 ? safeUnbox(height) : 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // The new height shows once the container is laid out again.
            container.getLayoutParams().height = containerHeight;
            container.requestLayout();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (backgroundColor != null) {
                card.setCardBackgroundColor(Color.parseColor(backgroundColor));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (html != null) {
                // A null html skips loading, so the WebView keeps whatever it showed before. The
                // HTML is loaded as UTF-8 text/html with no base URL and no history URL.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
