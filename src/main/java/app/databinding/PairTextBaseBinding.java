package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the title and subtitle views with their max widths.
 */
public abstract class PairTextBaseBinding extends AppViewDataBinding {
    
    public Integer subtitleMaxWidth;
    public Integer titleMaxWidth;
    public String subtitle;
    public String title;
    
    public final TextView subtitleView;
    public final TextView titleView;
    public LinearLayout pairLayout;
    
    public PairTextBaseBinding(View root, TextView titleView, TextView subtitleView) {
        super(null, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The widths are Integers and may be null. PairTextBinding passes them through safeUnbox
     * before setMaxWidth.
     */
    public abstract void setSubtitleMaxWidth(Integer value);

    public abstract void setSubtitle(String value);

    public abstract void setTitleMaxWidth(Integer value);
}
