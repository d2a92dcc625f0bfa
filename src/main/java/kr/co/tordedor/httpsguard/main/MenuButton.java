/*
 * Compound menu item view that inflates its data-bound layout when constructed and lets callers
 * toggle its selected state through that binding.
 */
package kr.co.tordedor.httpsguard.main;

import app.databinding.MenuButtonBinding;
import app.databinding.MenuButtonBindingImpl;

import app.ui2.BindingLinearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.co.tordedor.httpsguard.R;

public final class MenuButton extends BindingLinearLayout {
    public final MenuButtonBinding binding;

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = getInflater();
        ViewGroup root = getRoot();

        // With attachToRoot set to true, the inflated layout is added under the view from getRoot
        // right away, so the binding is usable as soon as the constructor returns.
        MenuButtonBinding menuButtonBinding2 = DataBindingUtil.inflate(inflater, R.layout.menu_button, root, true);
        this.binding = menuButtonBinding2;
    }

    public static final void setMenuSelected(MenuButton menuButton, boolean selected) {
        MenuButtonBinding binding = menuButton.getBinding();
        Boolean selectedValue = Boolean.valueOf(selected);

        // setMenuSelected requires the binding to be the generated MenuButtonBindingImpl; any
        // other binding class throws ClassCastException here.
        MenuButtonBindingImpl impl = (MenuButtonBindingImpl) binding;
        impl.setSelected(selectedValue);
    }

    public final MenuButtonBinding getBinding() {
        return this.binding;
    }
}
