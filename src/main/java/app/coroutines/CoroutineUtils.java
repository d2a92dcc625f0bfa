package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers for Java callers.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A scope on the main thread whose jobs fail independently (MainScope). */
    public static CoroutineScope scope() {
        return CoroutineScopeKt.MainScope();
    }

    /**
     * scope.launch(context, block). Bit 1 of defaults means "no context given", bit 2 "default
     * start"; the start is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
