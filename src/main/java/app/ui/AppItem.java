/*
 * Builds and binds one row of the app management list for an installed package. The constructor
 * resolves the app label, a firewall rule keyed by the package's uid, and the first package name
 * reported for that uid. matchesQuery filters rows by package name or label. bind fills a recycled
 * row: it clears the three buttons, then, if a uid package name exists, reads the activity's
 * bypass list for the bypass state and sets button listeners and images when a rule exists. Last
 * it sets the icon and label. The activity's bypassList must be set before bind runs, or bind
 * throws.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

import kr.co.tordedor.httpsguard.core.FirewallRule;
import kr.co.tordedor.httpsguard.core.Resource;
import app.databinding.AppItemBinding;
import app.databinding.AppItemBindingImpl;
import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Ref;
import app.list.BindingItem;
import kotlin.text.StringsKt;
import app.util.AppHelpers;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.core.Firewall$Companion;
import kr.co.tordedor.httpsguard.core.Resource$Companion;

public final class AppItem extends BindingItem {
    public final AppManagementActivity activity;
    public final String appLabel;
    public final Context context;
    public final FirewallRule firewallRule;
    public final String packageName;
    public final String uidPackageName;

    /**
     * Throws NameNotFoundException when str is not an installed package, because the first
     * getApplicationInfo lookup is outside any try; the same lookup inside the try only falls back
     * to a null uidPackageName.
     */
    public AppItem(AppManagementActivity activity, Context context, String str) throws PackageManager.NameNotFoundException {
        String packageName;
        KotlinIntrinsics.checkParameter("context", context);
        this.activity = activity;
        this.context = context;
        this.packageName = str;
        this.appLabel = AppHelpers.getAppLabel(str);
        Context context2 = App.appContext;
        PackageManager packageManager0 = App.appContext.getPackageManager();
        KotlinIntrinsics.checkValue("getPackageManager(...)", packageManager0);
        ApplicationInfo appInfo = packageManager0.getApplicationInfo(str, 0);
        KotlinIntrinsics.checkValue("getApplicationInfo(...)", appInfo);
        // The rule is found by the app's uid; a null result keeps bind from wiring the bypass,
        // Wi-Fi and cell buttons.
        this.firewallRule = Firewall$Companion.getPackageNameForUid(appInfo.uid);
        try {
            PackageManager packageManager1 = App.appContext.getPackageManager();
            KotlinIntrinsics.checkValue("getPackageManager(...)", packageManager1);
            ApplicationInfo applicationInfo = packageManager1.getApplicationInfo(str, 0);
            KotlinIntrinsics.checkValue("getApplicationInfo(...)", applicationInfo);
            PackageManager packageManager = App.appContext.getPackageManager();
            KotlinIntrinsics.checkValue("getPackageManager(...)", packageManager);
            String[] packagesForUid = packageManager.getPackagesForUid(applicationInfo.uid);
            // A shared uid can return several packages and only the first is kept; a null or empty
            // array gives null, which makes bind stop before setting buttons, icon or label.
            packageName = (packagesForUid == null || packagesForUid.length == 0) ? null : packagesForUid[0];
        } catch (Exception e) {
            packageName = null;
        }
        this.uidPackageName = packageName;
        // Row clicks go to an ActionCallback holding this item and the activity.
        this.clickHandler = new ActionCallback(this, 1, activity);
    }

    @Override
    public final int getLayoutId() {
        return 2131492934;
    }

    @Override
    public final boolean matchesQuery(String query) {
        // Only the item's strings are lowercased and the compare is case-sensitive, so the query
        // must be lowercase to match: for package "com.example.Mail", "mail" matches but "Mail"
        // does not.
        String lowerCase = this.packageName.toLowerCase(Locale.ROOT);
        KotlinIntrinsics.checkValue("toLowerCase(...)", lowerCase);
        if (!StringsKt.contains(lowerCase, query, false)) {
            String lowerCase2 = this.appLabel.toLowerCase(Locale.ROOT);
            KotlinIntrinsics.checkValue("toLowerCase(...)", lowerCase2);
            if (!StringsKt.contains(lowerCase2, query, false)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void bind(View view, ViewDataBinding binding, int i, int i2) {
        KotlinIntrinsics.checkParameter("binding", binding);
        super.bind(view, binding, i, i2);
        AppItemBinding itemBinding = (AppItemBinding) binding;
        AppItemBindingImpl detailBinding = (AppItemBindingImpl) itemBinding;
        detailBinding.setPaddingStart(i);
        itemBinding.setPaddingEnd(i2);
        // A recycled row drops the button listeners and images of the package it showed before;
        // the buttons get new ones below only when a rule exists.
        for (ImageView button : new ImageView[]{itemBinding.bypassButton, itemBinding.wifiButton, itemBinding.cellButton}) {
            button.setOnClickListener(null);
            button.setImageDrawable(null);
        }
        // A null uid package name ends the bind here, after the buttons were cleared, so this call
        // sets no icon or label.
        String str = this.uidPackageName;
        if (str == null) {
            return;
        }
        // The flag sits in a Ref holder so the same object is handed to BypassClickListener.
        Ref.BooleanRef bypassFlag = new Ref.BooleanRef();
        Resource bypassList = this.activity.bypassList;
        if (bypassList != null) {
            // Membership is tested with the uid package name, not with this item's own
            // packageName.
            bypassFlag.element = Resource$Companion.contains(bypassList.key, str);
            // Listeners and images of the three buttons are set only when a rule exists.
            if (this.firewallRule != null) {
                AppManagementActivity activity = this.activity;
                ImageView imageView = itemBinding.bypassButton;
                imageView.setOnClickListener(new BypassClickListener(bypassFlag, activity, this, imageView));
                Context ctx = App.appContext;
                imageView.setImageDrawable(
                        AppCompatResources.getDrawable(App.appContext, bypassFlag.element
                                ? 2131230894
                                : 2131230893));
                ImageView imageView2 = itemBinding.wifiButton;
                imageView2.setOnClickListener(new FirewallToggleListener(this, imageView2, 0));
                // Wi-Fi and cell images come from the block flags stored under the rule's package
                // name, with the same drawable pairs FirewallToggleListener uses to redraw them
                // after a click.
                imageView2.setImageDrawable(AppCompatResources.getDrawable(App.appContext,
                        Firewall$Companion.getShouldBlockWifi((String) this.firewallRule.packageName) ? 2131230919 : 2131230920));
                ImageView imageView3 = itemBinding.cellButton;
                imageView3.setOnClickListener(new FirewallToggleListener(this, imageView3, 1));
                imageView3.setImageDrawable(AppCompatResources.getDrawable(App.appContext,
                        Firewall$Companion.getShouldBlockCell((String) this.firewallRule.packageName) ? 2131230901 : 2131230902));
            }
            Drawable icon;
            try {
                // An empty package name, or any failure during the lookup, shows the same fallback
                // drawable instead of the app icon.
                if (this.packageName.length() > 0) {
                    Context ctx2 = App.appContext;
                    PackageManager packageManager = App.appContext.getPackageManager();
                    KotlinIntrinsics.checkValue("getPackageManager(...)", packageManager);
                    icon = packageManager.getApplicationIcon(this.packageName);
                } else {
                    Context ctx2 = App.appContext;
                    icon = AppCompatResources.getDrawable(App.appContext, 2131230880);
                }
            } catch (Exception e) {
                Context ctx2 = App.appContext;
                icon = AppCompatResources.getDrawable(App.appContext, 2131230880);
            }
            itemBinding.setIcon(icon);
            // The label is looked up again from the package name rather than reusing appLabel.
            itemBinding.setLabel(AppHelpers.getAppLabel(this.packageName));
            return;
        }
        // Reached only when the activity's bypassList is unset; this call throws, so the throw
        // below it never runs.
        KotlinIntrinsics.throwUninitialized("bypassList");
        throw null;
    }
}
