package app.window.metrics;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Several small callbacks in one class; kind selects which one runs.
 * <ul>
 * <li>1: the menu's run-on-reboot switch; stores the new Boolean under
 * "config.should.run.on.reboot" in the preferences file named after the package, which
 * BootReceiver reads after boot.</li>
 * <li>2: failure of the user-info registration (setUserInfo); logs it.</li>
 * <li>4 to 7: Json settings (recent event, promotion, bottom sheet, promotion info): the
 * server's and Remote Config's JSON may carry keys the models do not know, so unknown keys are
 * ignored.</li>
 * </ul>
 */
public final class DnsChangeListener implements Function1, Function2 {
    public final int kind;

    public DnsChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                android.content.SharedPreferences.Editor editor = app.network2.PreferenceUtils.getPreferences().edit();
                editor.putBoolean("config.should.run.on.reboot", ((Boolean) value).booleanValue());
                editor.commit();
                return Unit.INSTANCE;
            }
            case 2:
                logRegistrationFailure(value);
                return Unit.INSTANCE;
            default: {
                D4.d_2 builder = (D4.d_2) value;
                builder.c = true;
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        logRegistrationFailure(first);
        return Unit.INSTANCE;
    }

    private static void logRegistrationFailure(Object error) {
        String message = "Except on setUserInfo: failed to request: " + error;
        Log.e("CrashLog", message);
        FirebaseCrashlytics.getInstance().log(message);
        if (error instanceof Throwable) {
            FirebaseCrashlytics.getInstance().recordException((Throwable) error);
        }
    }
}
