package viewutil;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Gives a clickable row the theme's selectable-item background, so a tap shows the ripple.
 */
public final class ClickFeedback {
    private ClickFeedback() {
    }

    public static void apply(View view) {
        TypedArray array = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        try {
            view.setBackground(array.getDrawable(0));
        } finally {
            array.recycle();
        }
        view.setClickable(true);
    }
}
