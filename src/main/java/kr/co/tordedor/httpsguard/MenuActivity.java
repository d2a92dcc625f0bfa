/*
 * Builds a settings menu as a list of items in a RecyclerListView. Each start rebuilds the whole
 * list through populateMenu, so texts and values read from preferences are current whenever the
 * screen becomes visible. Most entries carry a callback object that names a method of this class
 * by name and JVM signature. onCreate must run first because populateMenu reads binding5, which
 * onCreate sets. onActivityResult deletes a log archive when request code 1 returns.
 */
package kr.co.tordedor.httpsguard;

import app.databinding.RecyclerListPageBindingBase;
import app.ui.AppUtils;
import app.ui.BindingItem;
import app.ui.DeferredAction;
import app.ui.ActionProvider;
import app.ui.LayoutTypeItem;
import app.ui.MenuActionCallback;
import app.ui.ResultCallback;
import app.ui2.BaseToolbarActivity;
import app.window.metrics.DnsChangeListener;
import app.network2.DnsProvider;

import menu.AdItem;
import menu.MenuTextItem;
import items.ToggleItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import runtime.KotlinIntrinsics;

import java.io.File;
import java.util.LinkedList;

import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;
import app.compat.InsetsSupport;

public final class MenuActivity extends BaseToolbarActivity {
    /**
     * LazyKt.lazy without a mode argument is synchronized: the DeferredAction runs once, on the
     * first value read, and every later read returns that cached result.
     */
    public static final Lazy FACTORY = LazyKt.lazy(new DeferredAction(1));
    /** The same lazy preferences, under the name the menu actions read. */
    public static final Lazy lazyInstance = FACTORY;
    /**
     * Set in onCreate; both populateMenu and onCreate throw through KotlinIntrinsics if it is
     * still null.
     */
    public RecyclerListPageBindingBase binding5;

    /**
     * Replaces the list's content with a fresh list and then calls refresh on it. The order is:
     * the ad item and its text row, then four groups. Each group opens with a LayoutTypeItem(1)
     * separator and a title-only MenuTextItem header, followed by that group's entries.
     */
    public final void populateMenu() {
        RecyclerListPageBindingBase recyclerListPageBindingBase = this.binding5;
        if (recyclerListPageBindingBase == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(new AdItem());
        String string = getString(2131886351);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string);
        String string2 = getString(2131886352);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string2);
        // "onClickAdItem(I)V" is a JVM method descriptor: the named method takes one int and
        // returns void. The later callbacks name no-argument methods with "()V".
        linkedList.add(new BindingItem(string, string2, new ActionProvider(1, this, MenuActivity.class, "onClickAdItem", "onClickAdItem(I)V", 0, 0)));
        linkedList.add(new LayoutTypeItem(1));
        String string3 = getString(2131886392);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string3);
        // Header rows are MenuTextItems with only the title field set and no callback, unlike the
        // entries below that pass a callback to the constructor.
        MenuTextItem menuTextItem = new MenuTextItem();
        menuTextItem.title = string3;
        linkedList.add(menuTextItem);
        String string4 = getString(2131886388);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string4);
        Context context = App.appContext;
        // Opens the preferences file named after the package in private mode (0) on every rebuild.
        // The toggle below therefore shows the value stored at that moment, and a missing key
        // gives false.
        SharedPreferences sharedPreferences = App.appContext.getSharedPreferences(App.appContext.getPackageName(), 0);
        KotlinIntrinsics.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences);
        boolean runOnReboot = sharedPreferences.getBoolean("config.should.run.on.reboot", false);
        DnsChangeListener dnsChangeListener = new DnsChangeListener(1);
        linkedList.add(new ToggleItem(string4, dnsChangeListener, runOnReboot));
        DnsProvider selectedDns = VpnConfig$Companion.getSelectedDns();
        String string5 = getString(2131886312);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string5);
        String dnsSummary;
        // Without a selected provider the local server is shown
        if (selectedDns == null || (dnsSummary = selectedDns.toString()) == null) {
            String localServer = App.appContext.getString(2131886308);
            KotlinIntrinsics.checkExpressionNotNull("getString(...)", localServer);
            String proxyServer = App.appContext.getString(2131886395);
            KotlinIntrinsics.checkExpressionNotNull("getString(...)", proxyServer);
            // Same "local(proxy)" text, built from the same two strings, as the local entry in
            // DnsSettingActivity.buildItems, so both screens show matching wording.
            dnsSummary = localServer + "(" + proxyServer + ")";
        }
        linkedList.add(new BindingItem(string5, dnsSummary, new MenuActionCallback(0, this, MenuActivity.class, "openToDnsSettings", "openToDnsSettings()V", 0, 8), 2));
        String string6 = getString(2131886301);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string6);
        linkedList.add(new MenuTextItem(string6, new MenuActionCallback(0, this, MenuActivity.class, "openAppManagement", "openAppManagement()V", 0, 9)));
        String string7 = getString(2131886375);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string7);
        linkedList.add(new MenuTextItem(string7, new MenuActionCallback(0, this, MenuActivity.class, "openToNotificationSettings", "openToNotificationSettings()V", 0, 10)));
        String string8 = getString(2131886299);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string8);
        linkedList.add(new MenuTextItem(string8, new MenuActionCallback(0, this, MenuActivity.class, "openAdvancedSettings", "openAdvancedSettings()V", 0, 11)));
        linkedList.add(new LayoutTypeItem(1));
        String string9 = getString(2131886306);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string9);
        MenuTextItem menuTextItem2 = new MenuTextItem();
        menuTextItem2.title = string9;
        linkedList.add(menuTextItem2);
        String string10 = getString(2131886393);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string10);
        linkedList.add(new MenuTextItem(string10, new MenuActionCallback(0, this, MenuActivity.class, "shareApp", "shareApp()V", 0, 12)));
        String string11 = getString(2131886385);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string11);
        String string12 = getString(2131886386);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string12);
        linkedList.add(new BindingItem(string11, string12, new MenuActionCallback(0, this, MenuActivity.class, "review", "review()V", 0, 13), 1));
        String string13 = getString(2131886369);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string13);
        String string14 = getString(2131886370);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string14);
        linkedList.add(new BindingItem(string13, string14, new MenuActionCallback(0, this, MenuActivity.class, "openToUnicornProductsSite", "openToUnicornProductsSite()V", 0, 14), 1));
        linkedList.add(new LayoutTypeItem(1));
        String string15 = getString(2131886394);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string15);
        MenuTextItem menuTextItem3 = new MenuTextItem();
        menuTextItem3.title = string15;
        linkedList.add(menuTextItem3);
        String string16 = getString(2131886338);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string16);
        linkedList.add(new MenuTextItem(string16, new MenuActionCallback(0, this, MenuActivity.class, "inquiry", "inquiry()V", 0, 2)));
        String string17 = getString(2131886317);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string17);
        linkedList.add(new MenuTextItem(string17, new MenuActionCallback(0, this, MenuActivity.class, "sendFaq", "sendFaq()V", 0, 3)));
        String string18 = getString(2131886353);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string18);
        String string19 = getString(2131886354);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string19);
        linkedList.add(new BindingItem(string18, string19, new MenuActionCallback(0, this, MenuActivity.class, "joinToBetaTest", "joinToBetaTest()V", 0, 4), 1));
        linkedList.add(new LayoutTypeItem(1));
        String string20 = getString(2131886307);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string20);
        MenuTextItem menuTextItem4 = new MenuTextItem();
        menuTextItem4.title = string20;
        linkedList.add(menuTextItem4);
        String string21 = getString(2131886406);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string21);
        linkedList.add(new MenuTextItem(string21, new MenuActionCallback(0, this, MenuActivity.class, "showAppInfo", "showAppInfo()V", 0, 5)));
        String string22 = getString(2131886384);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string22);
        linkedList.add(new MenuTextItem(string22, new MenuActionCallback(0, this, MenuActivity.class, "openToPrivacyPolicy", "openToPrivacyPolicy()V", 0, 6)));
        String string23 = getString(2131886378);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string23);
        linkedList.add(new MenuTextItem(string23, new MenuActionCallback(0, this, MenuActivity.class, "openToLicense", "openToLicense()V", 0, 7)));
        // setItems receives the complete list, and refresh follows on the same binding. binding5
        // is checked again before refresh and throws if it is null.
        RecyclerListView recyclerListView = recyclerListPageBindingBase.recyclerView;
        recyclerListView.setItems(linkedList);
        RecyclerListPageBindingBase recyclerListPageBindingBase2 = this.binding5;
        if (recyclerListPageBindingBase2 != null) {
            recyclerListPageBindingBase2.recyclerView.refresh();
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Only request code 1 is handled. The file at AppUtils.getFilesDirPath() plus "/log.tar.gz" is
     * deleted if present, whatever the result code or intent, and a false return from delete is
     * ignored. Other codes only reach the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            File file = new File(AppUtils.getFilesDirPath().concat("/log.tar.gz"));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding5 = (RecyclerListPageBindingBase) inflateContent(R.layout.activity_menu);
        // parseColor reads the six-digit hex as an opaque color with alpha 0xFF; it is applied on
        // every onCreate.
        getWindow().setStatusBarColor(Color.parseColor("#33235b"));
        String string = getResources().getString(2131886366);
        KotlinIntrinsics.checkExpressionNotNull("getString(...)", string);
        setToolbarTitle(string);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerListPageBindingBase recyclerListPageBindingBase = this.binding5;
        if (recyclerListPageBindingBase == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        RecyclerListView recyclerListView = recyclerListPageBindingBase.recyclerView;
        KotlinIntrinsics.checkExpressionNotNull("listView", recyclerListView);
        // Only the insets listener is attached here. Items are filled later in onStart, so the
        // list stays empty between onCreate and onStart.
        InsetsSupport.setOnApplyWindowInsetsListener(recyclerListView, new ResultCallback(3, this));
    }

    /**
     * The checked item id finishes this activity; every other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinIntrinsics.checkParameterNotNull("item", menuItem);
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * populateMenu runs before super.onStart on every start, not only the first, so returning to
     * this screen rebuilds every row from the current strings and preferences. Android calls
     * onCreate before onStart, so binding5 is already set.
     */
    @Override
    public final void onStart() {
        populateMenu();
        super.onStart();
    }
}
