/*
 * Second consent screen with enable and deny buttons; each click passes true or false to onConsent
 * through a ConsentClickListener.
 */
package push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import actions.ActionRunner;

import runtime.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

public final class PushConsentFragment extends Fragment {
    /**
     * Set by MainScreenAction variant 0 to an ActionRunner bound to the dialog; while null, clicks
     * are ignored.
     */
    public ActionRunner onConsent;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(2131492930, container, false);
        inflate.findViewById(R.id.enable).setOnClickListener(new ConsentClickListener(this, 0));
        inflate.findViewById(R.id.deny).setOnClickListener(new ConsentClickListener(this, 1));
        return inflate;
    }
}
