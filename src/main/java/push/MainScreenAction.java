package push;

import ids.RandomIdSource;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.H_2;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.main.MainActivity;

import coroutine.CoroutineUtils;

import app.main.handlers.LaunchHandler;

import app.actions.ActionRunner;

import intrinsics.KotlinIntrinsics;

import unit.KotlinUnit;

/**
 * Four unrelated no-argument actions, chosen by variant. The type of target depends on it: 0 is a
 * PushConsentDialog, 1 a RandomIdSource, 2 a MainActivity and anything else an r_2.
 */
public final class MainScreenAction implements Function0 {
    public final int variant;
    public final Object target;

    public MainScreenAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0:
                // Used as AdPushConsentFragment's onConsent to swap in PushConsentFragment. This
                // needs fragmentManager, which PushConsentDialog.t sets.
                PushConsentDialog pushConsentDialog = (PushConsentDialog) this.target;
                I_2 manager = pushConsentDialog.fragmentManager;
                KotlinIntrinsics.checkNotNull(manager);
                a_2 transaction = new a_2(manager);
                PushConsentFragment pushConsentFragment = new PushConsentFragment();
                pushConsentFragment.onConsent = new ActionRunner(4, pushConsentDialog);
                transaction.e(R.id.fragment_host, pushConsentFragment, null, 2);
                transaction.d(false);
                result = KotlinUnit.INSTANCE;
                break;
            case 1:
                ((RandomIdSource) this.target).getClass();
                UUID randomUUID = UUID.randomUUID();
                KotlinIntrinsics.checkNotNullExpressionValue("randomUUID(...)", randomUUID);
                String uuid = randomUUID.toString();
                KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", uuid);
                result = uuid;
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                CoroutineUtils.launch(H_2.b(mainActivity), null, new LaunchHandler(mainActivity, null), 3);
                result = KotlinUnit.INSTANCE;
                break;
            default:
                ((r_2) this.target).reportFullyDrawn();
                // This variant returns null, not Unit.
                result = null;
                break;
        }
        return result;
    }
}
