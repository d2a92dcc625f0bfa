package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user allows this app's notifications (NotificationManagerCompat).
 */
public final class NotificationChecker {
    public final Context context;

    public NotificationChecker(Context context) {
        this.context = context;
    }

    public final boolean isEnabled() {
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }
}
