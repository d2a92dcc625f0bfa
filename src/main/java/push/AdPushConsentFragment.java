/*
 * Shows the first consent screen inside PushConsentDialog by inflating its layout and wiring the
 * close button to a DispatchingClickListener that holds this fragment.
 */
package push;

import app.ui.DispatchingClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import runtime.KotlinIntrinsics;

import kr.co.tordedor.httpsguard.R;

public final class AdPushConsentFragment extends Fragment {
    /**
     * Set by PushConsentDialog to a MainScreenAction of variant 0, which replaces this fragment
     * with PushConsentFragment. It stays null until a caller assigns it.
     */
    public MainScreenAction onConsent;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(2131492929, container, false);
        inflate.findViewById(R.id.close).setOnClickListener(new DispatchingClickListener(1, this));
        return inflate;
    }
}
