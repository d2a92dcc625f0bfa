package push;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import app.actions.ActionRunner;

import intrinsics.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

/**
 * Second consent page. Its onConsent is set by MainScreenAction and receives true from enable and
 * false from deny.
 */
public final class PushConsentFragment extends o_2 {
    public ActionRunner onConsent;

    @Override // androidx.fragment.app.o_2
    public final View t(LayoutInflater inflater, ViewGroup container) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(2131492930, container, false);
        inflate.findViewById(R.id.enable).setOnClickListener(new ConsentClickListener(this, 0));
        inflate.findViewById(R.id.deny).setOnClickListener(new ConsentClickListener(this, 1));
        return inflate;
    }
}
