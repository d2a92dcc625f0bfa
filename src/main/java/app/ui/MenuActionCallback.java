/*
 * Runs a settings or menu action as a no-argument function whose receiver is the screen it acts
 * on, picked by caseIndex. Cases 0 and 1 work on the advanced settings screen's log files: 0 mails
 * them as feedback and 1 deletes them. Cases 2 to 14 belong to the menu screen; most log a
 * menu-click number, then open a feedback dialog, a web page, a version dialog, an app screen, a
 * share sheet or the store page. Case 15 opens the system notification settings for this app, and
 * the remaining cases forward a back press.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.LinkedList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.DnsSettingActivity;
import kr.co.tordedor.httpsguard.LicensesActivity;
import kr.co.tordedor.httpsguard.MenuActivity;
import kr.co.tordedor.httpsguard.NotificationSettingsActivity;
import kr.co.tordedor.httpsguard.R;

import app.util.AppHelpers;

/**
 * The receiver passed to the constructor must match the type that the chosen caseIndex casts it
 * to, or invoke throws ClassCastException.
 */
public final class MenuActionCallback extends FunctionReferenceImpl implements Function0 {
    public final int caseIndex;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver for
     * invoke; only caseIndex selects the action.
     */
    public MenuActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.caseIndex) {
            case 0:
                AdvancedSettingActivity advancedSettingActivity = (AdvancedSettingActivity) obj;
                int marker = AdvancedSettingActivity.STATIC_MARKER;
                // getClass() only forces a NullPointerException if the receiver is null; its
                // result is not used.
                advancedSettingActivity.getClass();
                long logDirectorySize = AppHelpers.getLogDirectorySize();
                // A size of zero means there are no logs, so a toast says so. Any other size opens
                // the feedback mail with the feedback_subject string.
                if (logDirectorySize == 0) {
                    Toast.makeText(advancedSettingActivity, R.string.latest_logs_message, 0).show();
                } else {
                    String string = advancedSettingActivity.getString(R.string.feedback_subject);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppHelpers.sendFeedbackEmail(advancedSettingActivity, string, "");
                }
                return unit;
            case 1:
                AdvancedSettingActivity advancedSettingActivity2 = (AdvancedSettingActivity) obj;
                int marker2 = AdvancedSettingActivity.STATIC_MARKER;
                advancedSettingActivity2.getClass();
                // The size adds up the data folder's files plus the files one subfolder level
                // down; anything deeper is not counted. For example, a 100-byte top-level file and
                // two 50-byte files in one subfolder give 200.
                File[] listFiles = AppUtils.getDataFolder().listFiles();
                long totalSize = 0;
                if (listFiles != null) {
                    for (File file : listFiles) {
                        if (file.isDirectory()) {
                            File[] listFiles2 = file.listFiles();
                            if (listFiles2 != null) {
                                for (File file2 : listFiles2) {
                                    totalSize += file2.length();
                                }
                            }
                        } else {
                            totalSize += file.length();
                        }
                    }
                }
                // The toast is picked from the size measured before deletion: latest_logs_saved
                // when anything was there, latest_logs_deleted when nothing was found.
                if (totalSize > 0) {
                    Toast.makeText(advancedSettingActivity2, R.string.latest_logs_saved, 0).show();
                } else {
                    Toast.makeText(advancedSettingActivity2, R.string.latest_logs_deleted, 0).show();
                }
                // Deletion walks the same one-level structure. It removes top-level files and the
                // files inside subfolders, but leaves the subfolders themselves in place.
                File dataFolder = AppUtils.getDataFolder();
                if (dataFolder.exists()) {
                    File[] listFiles3 = dataFolder.listFiles();
                    if (listFiles3 != null) {
                        for (File file3 : listFiles3) {
                            if (file3.isDirectory()) {
                                File[] listFiles4 = file3.listFiles();
                                if (listFiles4 != null) {
                                    for (File file4 : listFiles4) {
                                        file4.delete();
                                    }
                                }
                            } else {
                                file3.delete();
                            }
                        }
                    }
                }
                // The log.tar.gz archive in the files directory is removed too. The list is then
                // rebuilt so the log items reflect the new state.
                String archivePath = AppUtils.getFilesDirPath().concat("/log.tar.gz");
                File archiveFile = new File(archivePath);
                if (archiveFile.exists()) {
                    archiveFile.delete();
                }
                advancedSettingActivity2.refreshItems();
                return unit;
            case 2:
                MenuActivity menuActivity = (MenuActivity) obj;
                Lazy lazyRef = MenuActivity.lazyInstance;
                menuActivity.getClass();
                Context appContext = App.appContext;
                // Each menu case logs its own click number before acting; among cases 2 to 14,
                // case 9 is the only one that logs nothing.
                App.firebase.logMenuClick(7);
                OptionDialog optionDialog = new OptionDialog(menuActivity, 0);
                optionDialog.userInfo = menuActivity;
                // Titles and descriptions are filled as two lists in matching order. The titles
                // feed the list adapter, and the description list is stored on the dialog as
                // binding.
                LinkedList linkedList = new LinkedList();
                LinkedList linkedList2 = new LinkedList();
                optionDialog.binding = linkedList2;
                // setContentView must run before the findViewById calls below, or those lookups
                // return null and the calls on them throw.
                optionDialog.setContentView(R.layout.activity_feedback);
                linkedList.add(optionDialog.getResourceString(R.string.FEEDBACK_REPORT_STUCK));
                linkedList.add(optionDialog.getResourceString(R.string.FEEDBACK_REPORT_LAG));
                linkedList.add(optionDialog.getResourceString(R.string.FEEDBACK_FEATURE_REQUEST));
                linkedList.add(optionDialog.getResourceString(R.string.FEEDBACK_REPORT_OTHERS));
                linkedList2.add(optionDialog.getResourceString(R.string.feedback_report_stuck_description));
                linkedList2.add(optionDialog.getResourceString(R.string.feedback_report_lag_description));
                linkedList2.add(optionDialog.getResourceString(R.string.feedback_feature_request_description));
                linkedList2.add(optionDialog.getResourceString(R.string.feedback_feature_request_description));
                linkedList2.add(optionDialog.getResourceString(R.string.feedback_feature_request_description));
                optionDialog.setCancelable(true);
                ListView listView = (ListView) optionDialog.findViewById(R.id.feedback_option_list);
                StringListAdapter stringListAdapter = new StringListAdapter();
                stringListAdapter.items = linkedList;
                listView.setAdapter(stringListAdapter);
                // The item listener receives the dialog itself, and the dismiss button uses
                // DispatchingClickListener kind 0 with the same dialog. setCancelable(true) also
                // lets the back key close it.
                listView.setOnItemClickListener(new FeedbackItemListener(optionDialog));
                ((Button) optionDialog.findViewById(R.id.feedback_dismiss)).setOnClickListener(new DispatchingClickListener(0, optionDialog));
                optionDialog.show();
                return unit;
            case 3:
                MenuActivity menuActivity2 = (MenuActivity) obj;
                Lazy lazyRef2 = MenuActivity.lazyInstance;
                menuActivity2.getClass();
                Context appContext2 = App.appContext;
                App.firebase.logMenuClick(8);
                // Opens the help category page in whatever app handles VIEW for that address.
                menuActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/hc/ko/categories/900000130663")));
                return unit;
            case 4:
                MenuActivity menuActivity3 = (MenuActivity) obj;
                Lazy lazyRef3 = MenuActivity.lazyInstance;
                menuActivity3.getClass();
                Context appContext3 = App.appContext;
                App.firebase.logMenuClick(10);
                menuActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/apps/testing/com.example.app")));
                return unit;
            case 5:
                MenuActivity menuActivity4 = (MenuActivity) obj;
                Lazy lazyRef4 = MenuActivity.lazyInstance;
                menuActivity4.getClass();
                Context appContext4 = App.appContext;
                App.firebase.logMenuClick(11);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(menuActivity4, R.style.NormalDialogStyle);
                builder.setTitle(R.string.version);
                // The version text is a literal in the message, and the single positive button
                // uses DismissDialogListener kind 1.
                builder.setMessage("Version : 2.4.55(181)");
                DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
                builder.setPositiveButton(R.string.dialog_dismiss, dismissDialogListener);
                builder.create().show();
                return unit;
            case 6:
                MenuActivity menuActivity5 = (MenuActivity) obj;
                Lazy lazyRef5 = MenuActivity.lazyInstance;
                menuActivity5.getClass();
                Context appContext5 = App.appContext;
                App.firebase.logMenuClick(12);
                menuActivity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/privacy")));
                return unit;
            case 7:
                MenuActivity menuActivity6 = (MenuActivity) obj;
                Lazy lazyRef6 = MenuActivity.lazyInstance;
                menuActivity6.getClass();
                Context appContext6 = App.appContext;
                App.firebase.logMenuClick(13);
                // Cases 7 to 11 each start one of the app's own screens with an explicit intent.
                menuActivity6.startActivity(new Intent(menuActivity6, LicensesActivity.class));
                return unit;
            case 8:
                MenuActivity menuActivity7 = (MenuActivity) obj;
                Lazy lazyRef7 = MenuActivity.lazyInstance;
                menuActivity7.getClass();
                Context appContext7 = App.appContext;
                App.firebase.logMenuClick(1);
                menuActivity7.startActivity(new Intent(menuActivity7, DnsSettingActivity.class));
                return unit;
            case 9:
                MenuActivity menuActivity8 = (MenuActivity) obj;
                Lazy lazyRef8 = MenuActivity.lazyInstance;
                menuActivity8.getClass();
                menuActivity8.startActivity(new Intent(menuActivity8, AppManagementActivity.class));
                return unit;
            case 10:
                MenuActivity menuActivity9 = (MenuActivity) obj;
                Lazy lazyRef9 = MenuActivity.lazyInstance;
                menuActivity9.getClass();
                Context appContext8 = App.appContext;
                App.firebase.logMenuClick(2);
                menuActivity9.startActivity(new Intent(menuActivity9, NotificationSettingsActivity.class));
                return unit;
            case 11:
                MenuActivity menuActivity10 = (MenuActivity) obj;
                Lazy lazyRef10 = MenuActivity.lazyInstance;
                menuActivity10.getClass();
                Context appContext9 = App.appContext;
                App.firebase.logMenuClick(3);
                menuActivity10.startActivity(new Intent(menuActivity10, AdvancedSettingActivity.class));
                return unit;
            case 12:
                MenuActivity menuActivity11 = (MenuActivity) obj;
                Lazy lazyRef11 = MenuActivity.lazyInstance;
                menuActivity11.getClass();
                Context appContext10 = App.appContext;
                App.firebase.logMenuClick(4);
                // The share text is the share_sub string, a newline, then the store link. It is
                // sent as text/plain through a chooser titled with the share string, so the user
                // picks the target app.
                String shareText = menuActivity11.getResources().getString(R.string.share_sub) + "\nhttps://play.google.com/store/apps/details?id=com.example.app";
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                menuActivity11.startActivity(Intent.createChooser(intent, menuActivity11.getResources().getString(R.string.share)));
                return unit;
            case 13:
                MenuActivity menuActivity12 = (MenuActivity) obj;
                Lazy lazyRef12 = MenuActivity.lazyInstance;
                menuActivity12.getClass();
                Context appContext11 = App.appContext;
                App.firebase.logMenuClick(5);
                // Fall back to the web store page when no market app is installed.
                try {
                    // The market address uses this app's own package name, and the fallback uses
                    // the same id over http.
                    menuActivity12.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + menuActivity12.getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    menuActivity12.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + menuActivity12.getPackageName())));
                }
                return unit;
            // Opens the product page in the user's language, using the two-letter code (e.g.
            // "en"). An empty result becomes "NONE".
            case 14:
                MenuActivity menuActivity13 = (MenuActivity) obj;
                Lazy lazyRef13 = MenuActivity.lazyInstance;
                menuActivity13.getClass();
                Context appContext12 = App.appContext;
                App.firebase.logMenuClick(6);
                float radius = AppUtils.defaultRadiusPx;
                String substring = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(substring, "getLanguage(...)");
                if (substring.length() == 0) {
                    substring = "NONE";
                }
                menuActivity13.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://product.example/" + substring + "/product")));
                return unit;
            case 15:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) obj;
                int notificationMarker = NotificationSettingsActivity.NONE;
                notificationSettingsActivity.getClass();
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // Before API 26 the notification settings screen reads the package and uid from
                // the app_package and app_uid extras. From API 26 on, it takes the package from
                // EXTRA_APP_PACKAGE alone.
                if (Build.VERSION.SDK_INT < 26) {
                    settingsIntent.putExtra("app_package", notificationSettingsActivity.getPackageName());
                    settingsIntent.putExtra("app_uid", notificationSettingsActivity.getApplicationInfo().uid);
                } else {
                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", notificationSettingsActivity.getPackageName());
                }
                notificationSettingsActivity.startActivity(settingsIntent);
                return unit;
            // Case 16 and the default branch do the same thing: the cast callback handles a back press.
            case 16:
                ((androidx.activity.OnBackPressedCallback) obj).handleOnBackPressed();
                return unit;
            default:
                ((androidx.activity.OnBackPressedCallback) obj).handleOnBackPressed();
                return unit;
        }
    }
}
