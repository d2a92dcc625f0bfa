/*
 * Coroutine body that reads the response from the connection wrapped by a CrashReporter and passes
 * it to onSuccess, without writing a request body first. An Exception there is written under the
 * CrashLog tag and to Crashlytics, then passed along with onFailure to checkNetworkAndReport. Once
 * the try is entered, the finally block disconnects the HttpsURLConnection held in the reporter's
 * delegate, so that field must hold one.
 */
package app.net;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.util.Log;

import app.reporting.CrashReporter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RequestWithoutBodyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashReporter client;
    public final Function2 onFailure;
    public final Function2 onSuccess;

    public RequestWithoutBodyTask(CrashReporter client, Function2 onSuccess, Function2 onFailure, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return
                new RequestWithoutBodyTask(client,  onSuccess,  onFailure, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown here, before the try, so the connection is not
        // disconnected on that path.
        ResultKt.throwOnFailure(result);
        CrashReporter reporter = client;
        try {
            CrashReporter.readResponse(reporter, onSuccess);
        } catch (Exception e) {
            String m = "Except on sendWithoutBody: failed to request " + e;
            Intrinsics.checkNotNull(m);
            Log.e("CrashLog", m);
            FirebaseCrashlytics.getInstance().log(m);
            CrashReporter.checkNetworkAndReport(e, onFailure);
        } finally {
            ((HttpsURLConnection) reporter.delegate).disconnect();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the continuation and runs it straight away with Unit.
        return ((RequestWithoutBodyTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
