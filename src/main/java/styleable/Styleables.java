package styleable;

import app.ui.Attrs;

/**
 * Styleable arrays of the app's custom views. iconView index 0 is the indicator colour attribute.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] iconView = Attrs.singleAttrs;
}
