package menu;

import app.list.BindingItem;
import kr.co.tordedor.httpsguard.R;

/**
 * Empty row at the top of the menu, above the ad row.
 */
public final class AdItem extends BindingItem {
    @Override
    public final int getLayoutId() {
        return R.layout.blank_item;
    }
}
