package compat;

import androidx.core.app.NotificationCompat;

/**
 * Big-text notification style; text is shown when the notice is expanded.
 */
public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence text;
}
