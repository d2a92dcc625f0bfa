package app.network2;

import android.app.Notification;
import android.content.Context;

import compat.ExpandedTextStyle;
import compat.NotificationBuilder;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.App;

import runtime.KotlinIntrinsics;

/**
 * The state of a notification channel (kind 0).
 */
public final class ChannelState {
    /**
     * Shared by all instances. Only the channel constructor advances it.
     */
    public static int idCounter;
    public final int kind;
    // For a notification channel this holds the notification builder, otherwise the sheet behavior.
    public Object behavior;
    // For a notification channel this holds the channel id, otherwise the runnable to post.
    public final Object action;
    public boolean scheduled;
    public int position;
    
    /**
     * For a notification channel, scheduled keeps one builder across calls and is passed as flag 8
     * on each notification.
     */
    public ChannelState(String str,boolean z) {
        kind = 0;
        this.action = str;
        this.scheduled = z;
        idCounter = idCounter + 1;
        // Positions start at 1 because the counter is incremented before it is read.
        this.position = idCounter;
    }
    
    /** The channel's position, which also sets the top bits of its notification ids. */
    public int getPriority() {
        return this.position;
    }
    
    public Notification buildNotification(String str,String str0,Function1 function1) {
        Context appContext = App.appContext;
        Context context = App.appContext;
        // A builder is reused only when scheduled is true and one already exists. Otherwise each
        // call starts a new one.
        if (!this.scheduled || this.behavior == null) {
            this.behavior = new NotificationBuilder(context,(String) this.action);
        }
        NotificationBuilder builder = (NotificationBuilder) this.behavior;
        KotlinIntrinsics.checkNotNull(builder);
        ExpandedTextStyle style = new ExpandedTextStyle();
        // The body text goes into the expanded style as well as the content text.
        style.text = NotificationBuilder.limitLength(str0);
        builder.applyStyle(style);
        builder.notification.icon = 2131230916;
        // A null title or text leaves that field as the builder already had it.
        if (str != null) {
            builder.contentTitle = NotificationBuilder.limitLength(str);
        }
        if (str0 != null) {
            builder.contentText = NotificationBuilder.limitLength(str0);
        }
        builder.setFlag(8,this.scheduled);
        // The callback can adjust the builder before it is built.
        function1.invoke(builder);
        NotificationBuilder builder2 = (NotificationBuilder) this.behavior;
        KotlinIntrinsics.checkNotNull(builder2);
        Notification notification = builder2.build();
        KotlinIntrinsics.checkResultNotNull("build(...)", notification);
        return notification;
    }
}
