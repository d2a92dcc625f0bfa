package app.ui;

import kotlin.jvm.functions.Function2;

import app.common.DimensUtils;
import app.continuation.TaskContinuation;
import app.coroutines.SuspendBlock;
import app.databinding.IndicatorListBaseBinding;
import app.kotlin.KotlinIntrinsics;
import app.lang.UnitValue;
import app.scope.TaskScope;
import kr.co.tordedor.httpsguard.AppManagementActivity;

/**
 * Coroutine body that reapplies the activity's current list query and then hides its loading
 * indicator.
 */
public final class HideLoadingCoroutine extends SuspendBlock implements Function2 {
    public final AppManagementActivity activity;

    public HideLoadingCoroutine(AppManagementActivity appManagementActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = appManagementActivity;
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DimensUtils.checkResult(result);
        AppManagementActivity activity = this.activity;
        // The query is applied first, so the filter is in place before the indicator disappears.
        activity.queryListener.applyQuery();
        IndicatorListBaseBinding binding = activity.binding2;
        if (binding != null) {
            // 8 is View.GONE, so the indicator also stops taking layout space.
            binding.indicator.setVisibility(8);
            return UnitValue.INSTANCE;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create((TaskContinuation) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body at once on a fresh instance and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
