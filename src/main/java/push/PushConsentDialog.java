package push;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.k_2;

import app.ui.ActionCallback;

import intrinsics.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

/**
 * Dialog that shows AdPushConsentFragment first. That fragment's onConsent replaces it with
 * PushConsentFragment.
 */
public final class PushConsentDialog extends k_2 {
    public ActionCallback binding;
    public I_2 fragmentManager;

    @Override // androidx.fragment.app.k_2
    public final View t(LayoutInflater inflater, ViewGroup container) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        // Turns cancelling off, and also on the dialog when one already exists.
        this.i0 = false;
        Dialog dialog = this.n0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        View inflate = inflater.inflate(2131492924, container, false);
        Dialog dialog2 = this.n0;
        // The dialog must exist by now. Its window gets a transparent background.
        KotlinIntrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        KotlinIntrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Kept in a field because MainScreenAction variant 0 later reuses this manager.
        this.fragmentManager = f();
        I_2 manager = this.fragmentManager;
        KotlinIntrinsics.checkNotNull(manager);
        a_2 transaction = new a_2(manager);
        AdPushConsentFragment adPushConsentFragment = new AdPushConsentFragment();
        adPushConsentFragment.onConsent = new MainScreenAction(0, this);
        transaction.e(R.id.fragment_host, adPushConsentFragment, null, 1);
        transaction.d(false);
        return inflate;
    }
}
