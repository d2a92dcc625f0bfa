package app.ui;

/**
 * The app's preference helpers under the name some callers use; the helpers are AppUtils'
 * (static members reached through this subclass).
 */
public abstract class AppPrefs extends AppUtils {
}
