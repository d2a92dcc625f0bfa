/*
 * Coroutine body that writes msg to the connection wrapped by a CrashReporter, then reads the
 * response and hands it to onSuccess. Any Exception from either step is written under the CrashLog
 * tag and to Crashlytics, then passed along with onFailure to checkNetworkAndReport. Once the try
 * is entered, the finally block disconnects the HttpsURLConnection held in the reporter's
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

public final class RequestWithBodyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrashReporter client;
    public final String msg;
    public final Function2 onFailure;
    public final Function2 onSuccess;

    public RequestWithBodyTask(CrashReporter client, String msg, Function2 onSuccess, Function2 onFailure, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.msg = msg;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return
                new RequestWithBodyTask(client, msg,  onSuccess,  onFailure, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown here, before the try, so no request is made and the
        // connection is not disconnected.
        ResultKt.throwOnFailure(result);
        CrashReporter reporter = client;
        try {
            // If sending fails, the response is never read and control jumps to the catch.
            CrashReporter.sendBody(reporter, msg);
            CrashReporter.readResponse(reporter, onSuccess);
        } catch (Exception e) {
            String m = "Except on sendWithBody: failed to request " + e;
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
        // Each call copies the captured values onto the given continuation and runs the copy
        // immediately with Unit.
        return ((RequestWithBodyTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
