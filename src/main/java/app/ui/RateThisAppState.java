package app.ui;

import java.lang.ref.WeakReference;
import java.util.Date;

import kr.co.tordedor.httpsguard.main.MainActivity;

/**
 * Static rate-prompt state shared across the app. Both dates default to when the class loads, and
 * the default config is 1 day, 30 launches, disabled.
 */
public abstract class RateThisAppState {
    public static Date lastDialogShown;
    public static MainActivity mainActivity;
    public static Date installDate = new Date();
    public static int launchCount = 0;
    public static int promptCount = 0;
    public static Date lastPromptDate = new Date();
    public static RateConfig config = new RateConfig(1, 30, false);
    public static WeakReference dialogRef = null;
}
