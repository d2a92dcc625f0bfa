package compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose title, text, small icon and flags are set as fields; build() puts
 * them into the notice.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = new Notification();
    }

    /** Cuts a text to the length that notifications keep. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void applyStyle(ExpandedTextStyle style) {
        style.bigText(style.text);
        setStyle(style);
    }

    /** Sets or clears a Notification flag, e.g. 8 (FLAG_ONLY_ALERT_ONCE). */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setContentTitle(this.contentTitle);
        setContentText(this.contentText);
        setSmallIcon(this.notification.icon);
        Notification built = super.build();
        built.flags |= this.notification.flags;
        return built;
    }
}
