package kr.co.tordedor.httpsguard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/** Finds and presses what a user sees on the settings screens. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper through the next frames, so list rows are laid out and bound. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the activity that the given activity started last. */
    public static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(type, next).setup().get();
            settle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list row (or, outside lists, the view) that shows the text. */
    public static View row(Activity activity, String text) {
        View found = find(activity, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** Like row, or null when no visible view shows the text. */
    public static View find(Activity activity, String text) {
        settle();
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            return null;
        }
        for (View view = found; view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof RecyclerView) {
                return view;
            }
        }
        return found;
    }

    public static void click(Activity activity, String text) {
        row(activity, text).performClick();
        settle();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Installs an app under the uid, with the INTERNET permission or none. */
    public static void install(String packageName, String label, int uid, boolean network) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        if (network) {
            info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        }
        packages.installPackage(info);
        packages.setPackagesForUid(uid, packageName);
    }
}
