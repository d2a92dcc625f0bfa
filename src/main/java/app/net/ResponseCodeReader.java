/*
 * Coroutine body that reads the HTTP status code from the HttpsURLConnection held by a
 * CrashReporter and passes it, boxed, to callback together with the captured message. Every
 * Throwable, including checked ones from reading the code, leaves invokeSuspend unchanged through
 * sneakyThrow.
 */
package app.net;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.reporting.CrashReporter;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseCodeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final CrashReporter connection;
    public final String message;

    public ResponseCodeReader(Function2 callback, CrashReporter connection, String message, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.connection = connection;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return
                new ResponseCodeReader(callback, connection, message,  continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            HttpsURLConnection httpsConn = (HttpsURLConnection) connection.delegate;
            // getResponseCode connects first if needed and blocks until the status line is read;
            // it gives -1 when no valid code can be parsed.
            callback.invoke(new Integer(httpsConn.getResponseCode()), message);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResponseCodeReader) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
