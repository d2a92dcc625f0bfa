/*
 * A no-argument failure callback for the notification settings screen; kind 0 reports a failed ad
 * push update and any other kind a failed push update. Each path writes the message to logcat and
 * to the Crashlytics log, then calls populateSettings to rebuild the settings list and returns
 * Unit.
 */
package app.ui;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.NotificationSettingsActivity;
import kotlin.Unit;

public final class PushFailureCallback implements Function0 {
    public final int kind;
    public final NotificationSettingsActivity activity;

    public PushFailureCallback(NotificationSettingsActivity notificationSettingsActivity, int i) {
        kind = i;
        activity = notificationSettingsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotificationSettingsActivity notificationSettingsActivity = activity;
        int i = kind;
        switch (i) {
            case 0:
                int i2 = NotificationSettingsActivity.NONE;
                Log.e("CrashLog", "Except on setList: failed to sendAdPushEnable");
                // Crashlytics log lines are attached to later crash reports; they do not send a
                // report by themselves.
                FirebaseCrashlytics.getInstance().log("Except on setList: failed to sendAdPushEnable");
                notificationSettingsActivity.populateSettings();
                return unit;
            default:
                int i3 = NotificationSettingsActivity.NONE;
                Log.e("CrashLog", "Except on setList: failed to sendPushEnable");
                FirebaseCrashlytics.getInstance().log("Except on setList: failed to sendPushEnable");
                notificationSettingsActivity.populateSettings();
                return unit;
        }
    }
}
