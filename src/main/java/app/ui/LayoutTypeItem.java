/*
 * List item with no bound data whose layout depends only on kind: 0 selects one layout and any
 * other value selects a second one.
 */
package app.ui;

import app.list.BindingItem;

public final class LayoutTypeItem extends BindingItem {
    public final int kind;

    public LayoutTypeItem(int i) {
        this.kind = i;
    }

    // the kind selects which layout this item inflates
    @Override
    public final int getLayoutId() {
        switch (this.kind) {
            case 0:
                return 2131492935;
            default:
                return 2131492937;
        }
    }
}
