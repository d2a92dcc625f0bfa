package push;

import app.ui.DispatchingClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import intrinsics.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

/**
 * First consent page, and PushConsentDialog sets its onConsent. The close button is handled by
 * DispatchingClickListener variant 1.
 */
public final class AdPushConsentFragment extends o_2 {
    public MainScreenAction onConsent;

    @Override // androidx.fragment.app.o_2
    public final View t(LayoutInflater inflater, ViewGroup container) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(2131492929, container, false);
        inflate.findViewById(R.id.close).setOnClickListener(new DispatchingClickListener(1, this));
        return inflate;
    }
}
