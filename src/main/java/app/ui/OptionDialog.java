/*
 * A Dialog subclass whose mode, fixed at construction, decides what onCreate builds. Mode 1
 * inflates the button panel layout and attaches kind 0 and kind 1 DialogButtonClickListeners to
 * its negative and positive buttons. It then picks the update title and message by whether
 * callback is set. Any other mode only runs the base onCreate. getResourceString resolves strings
 * through the dialog's context for callers such as the feedback list listener.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonPanelBindingBase;
import kr.co.tordedor.httpsguard.R;
import runtime.KotlinIntrinsics;

/**
 * Dialog whose setup depends on mode. binding and userInfo are loosely typed and set per use: a
 * ButtonPanelBindingBase in mode 1, a LinkedList of labels and an Activity for the feedback list.
 * In mode 1 (version update) callback is the "later" action of a recommended update, and null for
 * a mandatory one.
 */
public final class OptionDialog extends Dialog {
    public Object binding;
    public final int mode;
    public Object userInfo;
    /**
     * Read only in mode 1's onCreate, which runs when the dialog is first shown. It must be set
     * before show for the texts and buttons to match.
     */
    public kotlin.jvm.functions.Function0 callback;

    public OptionDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Throws on an unknown resource id, as Resources.getString does.
     */
    public String getResourceString(int i) {
        String string = getContext().getResources().getString(i);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
        return string;
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch(mode) {
            case 1:
                // The base onCreate runs before any content is set, in both branches.
                super.onCreate(bundle);
                LayoutInflater layoutInflater = getLayoutInflater();
                // Inflated with no parent and not attached; the root then becomes the dialog's
                // content. The binding field is overwritten, so in mode 1 any value a caller
                // stored there before show is lost.
                ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.button_panel, null, false);
                this.binding = inflated;
                // Each read of the binding field is checked for null and throws an
                // uninitialized-property exception before any view is touched.
                if (inflated == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setContentView(inflated.getRoot());
                ButtonPanelBindingBase binding = (ButtonPanelBindingBase) this.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both buttons get listeners before the texts are chosen; the negative one is
                // wired even when it will be hidden below.
                binding.negativeButton.setOnClickListener(new DialogButtonClickListener(this, 0));
                ButtonPanelBindingBase binding1 = (ButtonPanelBindingBase) this.binding;
                if (binding1 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.positiveButton.setOnClickListener(new DialogButtonClickListener(this, 1));
                // With no callback (mandatory update), the negative "later" button is hidden,
                // leaving one button. A recommended update keeps both buttons.
                if (callback == null) {
                    ButtonPanelBindingBase binding2 = (ButtonPanelBindingBase) this.binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.messageText.setText(R.string.uni_update_need_description);
                    ButtonPanelBindingBase binding3 = (ButtonPanelBindingBase) this.binding;
                    if (binding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.titleText.setText(R.string.uni_update_need);
                    ButtonPanelBindingBase binding4 = (ButtonPanelBindingBase) this.binding;
                    if (binding4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.negativeButton.setVisibility(View.GONE);
                }
                else {
                    // A recommended update keeps the negative button visible, so its "later"
                    // action stays reachable.
                    ButtonPanelBindingBase binding2 = (ButtonPanelBindingBase) this.binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.messageText.setText(R.string.uni_update_recommand_description);
                    ButtonPanelBindingBase binding3 = (ButtonPanelBindingBase) this.binding;
                    if (binding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.titleText.setText(R.string.uni_update_recommand);
                }
                return;
            default:
                // Other modes set no content here; the binding and userInfo fields are left as the
                // caller put them.
                super.onCreate(bundle);
                return;
        }

    }
}
