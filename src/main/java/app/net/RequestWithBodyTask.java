package app.net;

import U3.Unit;

import X3.Continuation;

import Z3.SuspendLambda;

import a.a_2;

import android.util.Log;

import app.reporting.CrashReporter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import g4.h_2;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function2;

import o4.CoroutineScope;

/**
 * Sends msg as the request body, then reads the response and hands it to onSuccess.
 */
public final class RequestWithBodyTask extends SuspendLambda implements Function2 {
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
    public final Continuation b(Continuation continuation, Object value) {
        return
                new RequestWithBodyTask(client, msg,  onSuccess,  onFailure, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.u(result);
        // The connection is disconnected in every case, including when onSuccess or onFailure
        // throws.
        CrashReporter reporter = client;
        try {
            // The body is sent before the response is read.
            CrashReporter.sendBody(reporter, msg);
            CrashReporter.readResponse(reporter, onSuccess);
        } catch (Exception e) {
            String m = "Except on sendWithBody: failed to request " + e;
            h_2.b(m);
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
        return ((RequestWithBodyTask) b((Continuation) continuation, (CoroutineScope) scope))
                .invokeSuspend(Unit.INSTANCE);
    }
}
