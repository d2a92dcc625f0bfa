package app.network2;

import android.app.Notification;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.D_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import compat.DispatchRunnable;
import compat.ExpandedTextStyle;
import compat.NotificationBuilder;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import kr.co.tordedor.httpsguard.App;

import runtime.KotlinIntrinsics;
import ui.ActionRunnable;
import views.ViewHelper;

/**
 * Kind selects the role: 0 is a notification channel, 1 a bottom sheet and 2 a side sheet.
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
    
    public void scheduleLayout(int newPosition) {
        Object obj = this.action;
        // Only kind 1 takes the bottom-sheet path. Every other kind is treated as a side sheet.
        switch (this.kind) {
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                Reference reference = bottomSheetBehavior.U;
                // Nothing changes while the sheet's view reference is null or cleared, and
                // position keeps its old value.
                if (reference != null && reference.get() != null) {
                    this.position = newPosition;
                    // At most one runnable is posted until something clears the flag. Later calls
                    // only update position.
                    if (!this.scheduled) {
                        View view = (View) bottomSheetBehavior.U.get();
                        ActionRunnable actionRunnable = (ActionRunnable) obj;
                        WeakHashMap weakHashMap = ViewHelper.registry;
                        view.postOnAnimation(actionRunnable);
                        this.scheduled = true;
                    }
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.position = newPosition;
                    if (!this.scheduled) {
                        View view2 = (View) sideSheetBehavior.p.get();
                        DispatchRunnable dispatchRunnable = (DispatchRunnable) obj;
                        WeakHashMap weakHashMap2 = ViewHelper.registry;
                        view2.postOnAnimation(dispatchRunnable);
                        this.scheduled = true;
                    }
                }
                return;
        }
    }
    
    public Notification buildNotification(String str,String str0,Function1 function1) {
        Context appContext = App.context;
        Context context = D_2.e();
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
    
    /**
     * The sheet constructors do not advance idCounter, so position starts at 0.
     */
    public ChannelState(SideSheetBehavior sideSheetBehavior) {
        kind = 2;
        this.behavior = sideSheetBehavior;
        this.action = new DispatchRunnable(15,this);
    }
    
    public ChannelState(BottomSheetBehavior bottomSheetBehavior) {
        kind = 1;
        this.behavior = bottomSheetBehavior;
        this.action = new ActionRunnable(23,this);
    }
}
