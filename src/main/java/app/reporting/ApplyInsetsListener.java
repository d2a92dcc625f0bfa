package app.reporting;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.promotion.PromoFragment;

/**
 * The insets listener that the promotion bottom sheet puts on the activity's decor view while it
 * is shown: the sheet's content keeps clear of the navigation bar (bottom system-bar inset as
 * bottom padding). The insets go on to the decor view unchanged. kind is the selector of the
 * listener class; only 9 (the bottom sheet) is used.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final View decorView;
    public final int kind;
    public final PromoFragment fragment;

    public ApplyInsetsListener(View decorView, int kind, PromoFragment fragment) {
        this.decorView = decorView;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View content = this.fragment.getView();
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bars.bottom);
        }
        return androidx.core.view.ViewCompat.onApplyWindowInsets(this.decorView, insets);
    }
}
