/*
 * Shows details for the package named by the intent's packageName extra, with the app label as the
 * title. onCreate resolves the package's uid and the first package under that uid, reads a
 * Resource from the bypassList parcelable extra, then builds the list once. The Resource toggle
 * appears only when both the Resource and the shared package name exist. The Wi-Fi and cellular
 * toggles appear only when a firewall rule exists for the uid. A menu item opens the system app
 * details screen for the package.
 */
package kr.co.tordedor.httpsguard;

import app.ui.ResultCallback;
import app.ui.ActionCallback2;
import app.ui.FirewallToggleCallback;
import app.ui.LayoutTypeItem;
import app.ui.ToggleItem;

import app.util.AppHelpers;

import kr.co.tordedor.httpsguard.core.FirewallRule;
import kr.co.tordedor.httpsguard.core.Resource;

import app.databinding.RecyclerListBindingBase;

import app.ui2.BaseToolbarActivity;

import items.HeaderItem;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import runtime.KotlinIntrinsics;

import java.util.LinkedList;

import kr.co.tordedor.httpsguard.core.Firewall$Companion;
import kr.co.tordedor.httpsguard.core.Resource$Companion;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;
import app.compat.InsetsSupport;

public final class AppDetailActivity extends BaseToolbarActivity {
    public static final int defaultIndex = 0;
    /**
     * Empty by default, so without the extra the toolbar title is blank.
     */
    public String appName = "";
    /**
     * Null unless the intent carries a bypassList parcelable; the first toggle is built only when
     * it is set.
     */
    public Resource bypassEntry;
    public RecyclerListBindingBase binding;
    /**
     * Stays empty without the extra, which turns off the settings menu action.
     */
    public String packageName = "";
    /**
     * First package name under this app's uid, or null when there is none or the lookup fails.
     */
    public String sharedPackageName;
    /**
     * Stays 0 without the packageName extra, and the firewall lookup then runs for uid 0.
     */
    public int uid;

    @Override
    public final void onCreate(Bundle bundle) {
        // Every throwable from setup, including the checked NameNotFoundException from
        // getApplicationInfo, is rethrown unchanged through rethrow$.
        try {
            super.onCreate(bundle);
            this.binding = (RecyclerListBindingBase) inflateContent(2131492895);
            RecyclerListView listView = this.binding.recyclerView;
            KotlinIntrinsics.checkNotNullExpressionValue("listView", listView);
            InsetsSupport.setOnApplyWindowInsetsListener(listView, new ResultCallback(0, this));
            String stringExtra = getIntent().getStringExtra("packageName");
            if (stringExtra != null) {
                appName = AppHelpers.getAppLabel(stringExtra);
                Context appContext = App.appContext;
                PackageManager packageManager = App.appContext.getPackageManager();
                KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", packageManager);
                // Outside the inner try, so a package that is not installed makes onCreate throw.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(stringExtra, 0);
                KotlinIntrinsics.checkNotNullExpressionValue("getApplicationInfo(...)", applicationInfo);
                uid = applicationInfo.uid;
                packageName = stringExtra;
                String s;
                try {
                    PackageManager sharedPackageManager = App.appContext.getPackageManager();
                    KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", sharedPackageManager);
                    // In its own try, so a failure here only leaves sharedPackageName null.
                    ApplicationInfo sharedApplicationInfo = sharedPackageManager.getApplicationInfo(stringExtra, 0);
                    KotlinIntrinsics.checkNotNullExpressionValue("getApplicationInfo(...)", sharedApplicationInfo);
                    int appUid = sharedApplicationInfo.uid;
                    PackageManager uidPackageManager = App.appContext.getPackageManager();
                    KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", uidPackageManager);
                    String[] packagesForUid = uidPackageManager.getPackagesForUid(appUid);
                    if (packagesForUid != null && packagesForUid.length != 0) {
                        s = packagesForUid[0];
                    } else {
                        s = null;
                    }
                } catch (Exception e1) {
                    s = null;
                }
                this.sharedPackageName = s;
            }
            this.bypassEntry = (Resource) getIntent().getParcelableExtra("bypassList");
            setToolbarTitle(this.appName);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            RecyclerListBindingBase binding = this.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                LinkedList list = new LinkedList<>();
                Resource holder = this.bypassEntry;
                if (holder != null) {
                    String shared = this.sharedPackageName;
                    if (shared != null) {
                        String string = getString(2131886112);
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
                        HeaderItem header = new HeaderItem();
                        header.title = string;
                        list.add(header);
                        String string1 = getString(2131886110);
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string1);
                        String string2 = getString(2131886109);
                        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string2);
                        Context appContext1 = App.appContext;
                        Drawable drawable = AppCompatResources.getDrawable(App.appContext, 2131230894);
                        KotlinIntrinsics.checkNotNull(drawable);
                        // The toggle is checked when the shared package is not stored under the
                        // Resource's key.
                        boolean checked = !Resource$Companion.contains(holder.key, shared);
                        ActionCallback2 action = new ActionCallback2(holder, shared, this, 0);
                        list.add(new ToggleItem(string1, string2, drawable, checked, action));
                    }
                }
                // Added whether or not the first section has a toggle.
                list.add(new LayoutTypeItem(1));
                String string = getString(2131886111);
                KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
                HeaderItem header = new HeaderItem();
                header.title = string;
                list.add(header);
                // With no rule, the second section holds only its header and the closing item.
                FirewallRule rule = Firewall$Companion.getPackageNameForUid(this.uid);
                if (rule != null) {
                    String string1 = getString(2131886323);
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string1);
                    String string2 = getString(2131886322);
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string2);
                    Context appContext2 = App.appContext;
                    Drawable drawable = AppCompatResources.getDrawable(App.appContext, 2131230920);
                    KotlinIntrinsics.checkNotNull(drawable);
                    String ruleName = rule.packageName;
                    // Both toggles read their starting state by the rule's package name, not by
                    // uid.
                    boolean wifi = Firewall$Companion.getShouldBlockWifi(ruleName);
                    // FirewallToggleCallback variant 0 is the cellular toggle and any other variant
                    // the Wi-Fi toggle.
                    FirewallToggleCallback wifiCallback = new FirewallToggleCallback(rule, this, 1);
                    list.add(new ToggleItem(string1, string2, drawable, wifi, wifiCallback));
                    String string3 = getString(2131886321);
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string3);
                    String string4 = getString(2131886320);
                    KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string4);
                    Drawable drawable1 = AppCompatResources.getDrawable(App.appContext, 2131230902);
                    KotlinIntrinsics.checkNotNull(drawable1);
                    boolean cell = Firewall$Companion.getShouldBlockCell(ruleName);
                    FirewallToggleCallback cellCallback = new FirewallToggleCallback(rule, this, 0);
                    list.add(new ToggleItem(string3, string4, drawable1, cell, cellCallback));
                }
                list.add(new LayoutTypeItem(1));
                // Items are set and the view notified only here, in onCreate; this class does not
                // rebuild them.
                binding.recyclerView.setItems(list);
                RecyclerListBindingBase currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.recyclerView.notifyItemsChanged();
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
        return;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinIntrinsics.checkNotNullParameter("menu", menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(2131623936, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter("item", item);
        int itemID = item.getItemId();
        // The home button finishes the activity and consumes the event.
        boolean notHome = itemID != android.R.id.home;
        if (!notHome) {
            finish();
            return true;
        } else {
            int settingsMenuID = 2131296571;
            // Opens the system app details screen through a package: URI only when a package name
            // was given, then still passes the event to the superclass.
            if (itemID == settingsMenuID && this.packageName.length() > 0) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + this.packageName));
                startActivity(intent);
            }
            return super.onOptionsItemSelected(item);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
