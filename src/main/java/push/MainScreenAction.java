/*
 * Bundles four no-argument actions behind one Function0, and variant picks the branch and the cast
 * of target. Variant 0 swaps the consent dialog's screen, 1 returns a new random UUID string, 2
 * launches a ForegroundTask in the activity's lifecycle scope, and the default reports the
 * activity as fully drawn. Only variant 1 returns a meaningful value; 0 and 2 return Unit and the
 * default returns null.
 */
package push;

import ids.RandomIdSource;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.main.MainActivity;

import async.Launcher;

import home.ForegroundTask;

import actions.ActionRunner;

import runtime.KotlinIntrinsics;

import kotlin.Unit;

/**
 * Four unrelated no-argument actions, chosen by variant. The type of target depends on it: 0 is a
 * PushConsentDialog, 1 a RandomIdSource, 2 a MainActivity and anything else a ComponentActivity.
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
                // needs fragmentManager, which PushConsentDialog.onCreateView sets.
                PushConsentDialog pushConsentDialog = (PushConsentDialog) this.target;
                FragmentManager manager = pushConsentDialog.fragmentManager;
                // Throws if this runs before the dialog's onCreateView has stored its child
                // fragment manager.
                KotlinIntrinsics.checkNotNull(manager);
                FragmentTransaction transaction = manager.beginTransaction();
                PushConsentFragment pushConsentFragment = new PushConsentFragment();
                // The new screen's yes or no answer goes to an ActionRunner of variant 4 bound to
                // the same dialog.
                pushConsentFragment.onConsent = new ActionRunner(4, pushConsentDialog);
                // replace, unlike add, removes AdPushConsentFragment from fragment_host, so one
                // consent screen shows at a time.
                transaction.replace(R.id.fragment_host, pushConsentFragment, null);
                transaction.commit();
                result = Unit.INSTANCE;
                break;
            case 1:
                ((RandomIdSource) this.target).getClass();
                // The id depends only on UUID.randomUUID; the target serves only the cast above,
                // which throws on a null target.
                UUID randomUUID = UUID.randomUUID();
                KotlinIntrinsics.checkNotNullExpressionValue("randomUUID(...)", randomUUID);
                String uuid = randomUUID.toString();
                KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", uuid);
                result = uuid;
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                // The task receives the activity itself and runs in that activity's lifecycle
                // scope.
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new ForegroundTask(mainActivity, null), 3);
                result = Unit.INSTANCE;
                break;
            default:
                ((ComponentActivity) this.target).reportFullyDrawn();
                result = null;
                break;
        }
        return result;
    }
}
