package app.ui;

import java.lang.ref.WeakReference;
import java.util.Date;

import kr.co.tordedor.httpsguard.main.MainActivity;

/**
 * Static rate-prompt state shared across the app. Both dates default to when the class loads, and
 * the default config is 1 ask-later day, a 30-day review interval, disabled.
 */
public abstract class RateThisAppState {
    public static Date reviewDate;
    public static MainActivity activity;
    public static Date installDate = new Date();
    public static int launchTimes = 0;
    public static int reviewedVersion = 0;
    public static Date askLaterDate = new Date();
    public static RateConfig config = new RateConfig(1, 30, false);
    public static WeakReference dialogRef = null;
}
