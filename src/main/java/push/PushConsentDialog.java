/*
 * Hosts the push consent flow in a dialog that cannot be cancelled and has a transparent window.
 * When its view is created it stores its child fragment manager and adds AdPushConsentFragment
 * into fragment_host. That fragment's onConsent, a MainScreenAction of variant 0, later uses the
 * stored manager to replace it with PushConsentFragment.
 */
package push;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

import app.ui.ActionCallback;

import runtime.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

public final class PushConsentDialog extends DialogFragment {
    public ActionCallback binding;
    /**
     * Null until onCreateView runs; MainScreenAction variant 0 reads it and fails if it is still
     * null.
     */
    public FragmentManager fragmentManager;

    @Override // androidx.fragment.app.DialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        // Back presses and outside touches do not dismiss the dialog, so the user has to leave
        // through the consent screens.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        View inflate = inflater.inflate(2131492924, container, false);
        Dialog dialog2 = getDialog();
        // Throws if no dialog exists at this point, for example when the fragment is shown
        // embedded rather than as a dialog.
        KotlinIntrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        KotlinIntrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.fragmentManager = getChildFragmentManager();
        FragmentManager manager = this.fragmentManager;
        KotlinIntrinsics.checkNotNull(manager);
        FragmentTransaction transaction = manager.beginTransaction();
        AdPushConsentFragment adPushConsentFragment = new AdPushConsentFragment();
        adPushConsentFragment.onConsent = new MainScreenAction(0, this);
        // add is used because the host is empty when the view is first created; the later swap
        // uses replace.
        transaction.add(R.id.fragment_host, adPushConsentFragment, null);
        transaction.commit();
        return inflate;
    }
}
