/*
 * Coroutine body that, when run, passes the captured error and success flag to a two-argument
 * callback and completes with Unit.
 */
package app.net;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final Exception error;
    public final boolean success;

    public ErrorNotifier(Function2 callback, Exception error, boolean success, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
        this.success = success;
    }

    /**
     * Copies the captured fields onto a new continuation; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return
                new ErrorNotifier(callback, error, success,  continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the resumed result is a failure, so the callback is skipped.
        ResultKt.throwOnFailure(result);
        // success is boxed to a Boolean, and error is passed as given.
        callback.invoke(error, success);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh copy bound to the given continuation and runs it at once
        // with Unit as the resumed result.
        return ((ErrorNotifier) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
