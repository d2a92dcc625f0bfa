/*
 * Declares one abstract factory method that subclasses implement to build an ApiClient from a
 * context, a looper, settings, an extra object and two callbacks.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ConnectionCallback;
import api.FailureCallback;

import com.google.android.gms.internal.measurement.F1_2;

import settings.ClientSettings;

public abstract class BaseClientBuilder extends F1_2 {
    public abstract ApiClient createClient(Context context,Looper looper,ClientSettings settings,Object obj,ConnectionCallback connectionCallback,FailureCallback failureCallback);
}
