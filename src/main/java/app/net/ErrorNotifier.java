package app.net;

import U3.Unit;

import X3.Continuation;

import Z3.SuspendLambda;

import a.a_2;

import kotlin.jvm.functions.Function2;

import o4.CoroutineScope;

/**
 * Coroutine body that hands the stored error and success flag to callback.
 */
public final class ErrorNotifier extends SuspendLambda implements Function2 {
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
     * Copies the captured fields onto a new continuation; the second argument is ignored.
     */
    @Override
    public final Continuation b(Continuation continuation, Object value) {
        return
                new ErrorNotifier(callback, error, success,  continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.u(result);
        callback.invoke(error, success);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy, so this instance's fields are only read.
        return ((ErrorNotifier) b((Continuation) continuation, (CoroutineScope) scope))
                .invokeSuspend(Unit.INSTANCE);
    }
}
