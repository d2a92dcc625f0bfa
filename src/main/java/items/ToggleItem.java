package items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.SwitchTextBinding;
import app.list.BindingItem;
import app.ui.ActionCallback;
import app.ui.CheckChangeListener;
import kr.co.tordedor.httpsguard.R;

/**
 * Row with a title and a switch showing checked. A change of the switch by the user, or a tap on
 * the row, stores the new state in checked and passes it to onCheckedChange.
 */
public final class ToggleItem extends BindingItem {
    public final String title;
    public boolean checked;
    public final Function1 onCheckedChange;

    public ToggleItem(String title, Function1 onCheckedChange, boolean checked) {
        this.title = title;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.switch_item;
    }

    @Override
    public final void bind(View itemView, ViewDataBinding binding, int paddingStart, int paddingEnd) {
        super.bind(itemView, binding, paddingStart, paddingEnd);
        SwitchTextBinding switchBinding = (SwitchTextBinding) binding;
        switchBinding.getRoot().setPaddingRelative(paddingStart, 0, paddingEnd, 0);
        switchBinding.text = this.title;
        switchBinding.label.setText(this.title);
        // The state is set before the listener, so a listener left from a recycled row sees an
        // unpressed switch and ignores the change.
        switchBinding.toggle.setChecked(this.checked);
        switchBinding.toggle.setOnCheckedChangeListener(new CheckChangeListener(1, this));
        this.clickHandler = new ActionCallback(this, 4, binding);
    }
}
