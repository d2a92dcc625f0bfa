package items;

import app.list.BindingItem;
import kr.co.tordedor.httpsguard.R;

/**
 * Blank separator row with no content.
 */
public final class DividerItem extends BindingItem {
    @Override
    public final int getLayoutId() {
        return R.layout.blank_item;
    }
}
