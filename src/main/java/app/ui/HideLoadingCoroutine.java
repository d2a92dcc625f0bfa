/*
 * Coroutine body that ends loading in AppManagementActivity. It reapplies the current search query
 * through the activity's query listener, then hides the progress indicator. The activity's binding
 * must be set, or it throws an uninitialized-property error.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.IndicatorListBaseBinding;
import runtime.KotlinIntrinsics;
import kr.co.tordedor.httpsguard.AppManagementActivity;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppManagementActivity activity;

    public HideLoadingCoroutine(AppManagementActivity appManagementActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appManagementActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call makes a new instance for the given continuation; only the activity is
        // carried over.
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any UI is touched.
        ResultKt.throwOnFailure(result);
        AppManagementActivity activity = this.activity;
        activity.queryListener.applyQuery();
        IndicatorListBaseBinding binding = activity.binding;
        if (binding != null) {
            // 8 is View.GONE, so the indicator also stops taking layout space.
            binding.indicator.setVisibility(8);
            return Unit.INSTANCE;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke creates a new instance and runs its body directly with Unit, returning Unit
        // rather than a suspension marker.
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
