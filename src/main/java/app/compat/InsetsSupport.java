package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function2;

/** Window-insets helpers. */
public final class InsetsSupport {
    private InsetsSupport() {
    }

    /**
     * Sets the view's window-insets listener: fn receives the view and the WindowInsetsCompat, and
     * the insets are passed on unchanged.
     */
    public static void setOnApplyWindowInsetsListener(View view, final Function2 fn) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            fn.invoke(v, insets);
            return insets;
        });
    }
}
