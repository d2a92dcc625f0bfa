/*
 * Shows advanced settings as a list: a network logging switch, an entry wired to sendEmail, and an
 * entry showing the data folder size wired to deleteLog. The list is built from current state in
 * onCreate and rebuilt on each onResume, so the switch and size follow changes made elsewhere.
 * When the intent's boolean extra "activate" is true, a confirmation dialog that cannot be
 * cancelled opens at once. When a result for request code 1 arrives, the log archive in the files
 * directory is removed.
 */
package kr.co.tordedor.httpsguard;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdvancedSettingDialogCallback;
import app.ui.AppUtils;
import app.ui.BindingItem;
import app.ui.DialogClickListener;
import app.ui.LayoutTypeItem;
import app.ui.MenuActionCallback;
import app.ui.MultiCallback3;
import app.ui.SwitchItem;

import app.ui2.BaseToolbarActivity;

import app.databinding.RecyclerListBaseBinding;


import items.DividerItem;
import items.HeaderItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import runtime.KotlinIntrinsics;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;
import kr.co.tordedor.httpsguard.ui.listview.RecyclerListView;
import app.compat.InsetsSupport;

public final class AdvancedSettingActivity extends BaseToolbarActivity {
    public static final int STATIC_MARKER = 0;
    /**
     * Set by onCreate; refreshItems throws an uninitialized-property error if it is still null.
     */
    public RecyclerListBaseBinding binding;
    public boolean logConfirmed;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, a return for request code 1 deletes log.tar.gz under the files
        // directory if it exists.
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
        this.binding = (RecyclerListBaseBinding) inflateContent(2131492892);
        RecyclerListView listView = this.binding.listView;
        KotlinIntrinsics.checkNotNullExpressionValue("listView", listView);
        // Variant 2 of this callback class handles window insets for the list, while variants 0
        // and 1 become the dialog's button actions below.
        InsetsSupport.setOnApplyWindowInsetsListener(listView, new AdvancedSettingDialogCallback(this, 2));
        String string = getResources().getString(2131886299);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
        setToolbarTitle(string);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerListBaseBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List items = buildItems();
        binding.listView.setItems(items);
        // The positive and negative buttons run callback variants 0 and 1, both bound to this
        // activity.
        if (getIntent().getBooleanExtra("activate", false)) {
            showConfirmDialog(new AdvancedSettingDialogCallback(this, 0), new AdvancedSettingDialogCallback(this, 1));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter("item", item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first start this builds the list a second time, right after onCreate did.
        refreshItems();
    }

    /**
     * Returns a new list on each call, in fixed order: divider, header, logging switch, sendEmail
     * entry, data size entry and a closing layout-type item.
     */
    public final List buildItems() {
        LinkedList list = new LinkedList<>();
        list.add(new DividerItem());
        String string = getString(2131886107);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
        HeaderItem header = new HeaderItem();
        header.title = string;
        list.add(header);
        String string1 = getString(2131886361);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string1);
        String string2 = getString(2131886360);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string2);
        Context appContext = App.appContext;
        // The switch's starting state is the network logging flag, read through the VPN config
        // pointer of the shared core handle, so App.onCreate must have set coreHandle first.
        boolean enabled = VpnConfig$Companion.getNetworkLogging(App.coreHandle.container.getVpnConfig().pointer);
        MultiCallback3 callback = new MultiCallback3(0, this);
        list.add(new SwitchItem(this, string1, string2, enabled, callback));
        String string3 = getString(2131886391);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string3);
        String string4 = getString(2131886390);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string4);
        MenuActionCallback sendEmailAction = new MenuActionCallback(0, this, AdvancedSettingActivity.class, "sendEmail", "sendEmail()V", 0, 0);
        list.add(new BindingItem(string3, string4, sendEmailAction, 1));
        String string5 = getString(2131886309);
        KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string5);
        // Total size of the data folder, including files one directory level down.
        File[] files = AppUtils.getDataFolder().listFiles();
        long size;
        // listFiles returns null when the folder is missing or unreadable, which counts as zero.
        // Entries inside a subfolder add their own length() without going deeper.
        if (files == null) {
            size = 0L;
        } else {
            size = 0L;
            for (File file : files) {
                if (file.isDirectory()) {
                    File[] files1 = file.listFiles();
                    if (files1 != null) {
                        for (File file1 : files1) {
                            size += file1.length();
                        }
                    }
                } else {
                    size += file.length();
                }
            }
        }
        String sizeText;
        if (size > 0L) {
            double value = size;
            String unit;
            // The thresholds are powers of 1024: 1024^3 for GB and 1024^2 for MB, so 1,572,864
            // bytes passes the MB test and shows as 1.50MB.
            if (value >= 1.073741824E9) {
                value /= 1.073741824E9;
                unit = "GB";
            } else if (value >= 1.048576E6) {
                value /= 1.048576E6;
                unit = "MB";
            } else if (value >= 1024.0) {
                value /= 1024.0;
                unit = "KB";
            } else {
                unit = "B";
            }
            // Two decimals in the default locale, so the separator may be a comma, with the unit
            // added without a space.
            sizeText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)).concat(unit);
        } else {
            // A total of zero shows a fixed string instead of a number.
            Context appContext1 = App.appContext;
            sizeText = App.appContext.getString(2131886314);
            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", sizeText);
        }
        MenuActionCallback deleteLogAction = new MenuActionCallback(0, this, AdvancedSettingActivity.class, "deleteLog", "deleteLog()V", 0, 1);
        list.add(new BindingItem(string5, sizeText, deleteLogAction, 2));
        list.add(new LayoutTypeItem(1));
        return list;
    }

    /**
     * Sets a newly built list, then calls notifyItemsChanged on the list view; each step throws if
     * binding has not been set.
     */
    public final void refreshItems() {
        RecyclerListBaseBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List items = buildItems();
        binding.listView.setItems(items);
        RecyclerListBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.listView.notifyItemsChanged();
    }

    /**
     * Builds a themed alert whose positive and negative buttons run the given functions through
     * DialogClickListener variants 0 and 1. setCancelable(false) blocks the back key and outside
     * taps, so the user must choose a button.
     */
    public final void showConfirmDialog(Function2 function, Function2 function1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131951618);
        String string = getString(2131886359);
        builder.setTitle(string);
        builder.setMessage(2131886358);
        DialogClickListener positive = new DialogClickListener(0, function);
        builder.setPositiveButton(2131886292, positive);
        DialogClickListener negative = new DialogClickListener(1, function1);
        builder.setNegativeButton(2131886304, negative);
        builder.setCancelable(false);
        builder.create().show();
    }
}
