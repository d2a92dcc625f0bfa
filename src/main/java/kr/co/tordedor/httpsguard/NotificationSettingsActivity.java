/*
 * Shows the notification settings screen as three rows that are rebuilt on every create and
 * resume. The first row's summary follows NotificationManagerCompat.areNotificationsEnabled. The
 * two toggles show the shared preference keys isPushEnabled (default true) and is.ad.push.enabled
 * (default false). onCreate stores the binding before it calls populateSettings, because
 * populateSettings reads that field and throws if it is unset. Rebuilding in onResume reads the
 * system permission and both preference values again each time the screen returns to the
 * foreground.
 */
package kr.co.tordedor.httpsguard;

import app.databinding.RecyclerListSheetBindingBase;
import app.ui.AppUtils;
import app.ui.BindingItem;
import app.ui.MenuActionCallback;
import app.ui.NotificationToggleCallback;
import app.ui.ResultCallback;
import app.ui2.BaseToolbarActivity;

import items.ToggleItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NotificationManagerCompat;

import runtime.KotlinIntrinsics;

import android.os.Bundle;
import android.view.MenuItem;

import java.util.LinkedList;

import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;
import app.compat.InsetsSupport;

public final class NotificationSettingsActivity extends BaseToolbarActivity
{
    /**
     * Set once in onCreate; until then it is null and any populateSettings call throws an
     * uninitialized-property exception.
     */
    public RecyclerListSheetBindingBase binding;

    public static final int NONE = 0;

    public static final int defaultIndex = 0;

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        RecyclerListSheetBindingBase b = (RecyclerListSheetBindingBase) this.inflateContent(R.layout.recycler_list_sheet);
        // Must be assigned before populateSettings runs at the end of onCreate, since that method
        // reads this field.
        this.binding = b;
        RecyclerListView listView = b.recyclerView;
        KotlinIntrinsics.checkNotNullExpressionValue("listView", listView);
        InsetsSupport.setOnApplyWindowInsetsListener(listView, new ResultCallback(NONE + 4, this));

        String string = this.getResources().getString(R.string.pref_title_notifications);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
        this.setToolbarTitle(string);

        ActionBar actionbar = this.getSupportActionBar();
        if (actionbar != null)
        {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

        this.populateSettings();
    }

    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        KotlinIntrinsics.checkNotNullParameter("item", menuItem);
        // Any other menu id falls through to the superclass handling.
        if (menuItem.getItemId() == 16908332)
        {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public final void onResume()
    {
        super.onResume();
        // onResume also runs right after the first onCreate, so on launch the list is built twice,
        // each time from fresh values.
        this.populateSettings();
    }

    public final void populateSettings()
    {
        RecyclerListSheetBindingBase b = this.binding;
        if (b == null)
        {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Rows are added in display order: permission row, push toggle, then ad push toggle.
        LinkedList linkedList = new LinkedList<>();
        String string = this.getString(2131886396);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);

        // The summary string is chosen by the current permission; for example, disabled
        // notifications pick pref_summary_notification_system_disabled.
        String string2 = this.getString(NotificationManagerCompat.from(this).areNotificationsEnabled() ? R.string.pref_summary_notification_system_enable : R.string.pref_summary_notification_system_disabled);
        KotlinIntrinsics.checkNotNull(string2);
        BindingItem prop = new BindingItem(string, string2, new MenuActionCallback(NONE, this, NotificationSettingsActivity.class, "moveToSystemNotificationSetting", "moveToSystemNotificationSetting()V", NONE, 15), 2);
        linkedList.add(prop);

        String string3 = this.getString(R.string.pref_title_push);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string3);
        // A key that was never written reads as true, so push shows as on until the user changes
        // it.
        boolean bl = AppUtils.getPrefs(this).getBoolean("isPushEnabled", true);
        NotificationToggleCallback notificationToggleCallback = new NotificationToggleCallback(this, NONE);
        ToggleItem pushItem = new ToggleItem(string3, notificationToggleCallback, bl);
        linkedList.add(pushItem);

        String string4 = this.getString(R.string.pref_title_advertisementPush);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string4);
        // A key that was never written reads as false, so ad push starts off.
        boolean bl2 = AppUtils.getPrefs(this).getBoolean("is.ad.push.enabled", false);
        NotificationToggleCallback notificationToggleCallback2 = new NotificationToggleCallback(this, 1);
        ToggleItem adPushItem = new ToggleItem(string4, notificationToggleCallback2, bl2);
        linkedList.add(adPushItem);

        // Items are handed to the list first, and the binding is read and null-checked again
        // before refresh is called.
        b.recyclerView.setItems(linkedList);
        RecyclerListSheetBindingBase currentBinding = this.binding;
        if (currentBinding == null)
        {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.recyclerView.refresh();
    }
}
