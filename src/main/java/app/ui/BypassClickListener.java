package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.AppManagementActivity;
import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.core.Resource$Companion;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

import kr.co.tordedor.httpsguard.core.Resource;
import res.DrawableLoader;
import runtime.BooleanHolder;
import runtime.KotlinIntrinsics;

/**
 * Click on an app's bypass checkbox. It flips the shared flag, then updates the bypass list, shows
 * a toast and swaps the icon.
 */
public final class BypassClickListener implements View.OnClickListener {
    public final BooleanHolder toggled;
    public final AppManagementActivity activity;
    public final AppItem item;
    public final ImageView icon;

    public BypassClickListener(BooleanHolder booleanHolder, AppManagementActivity appManagementActivity, AppItem appItem, ImageView imageView) {
        this.toggled = booleanHolder;
        this.activity = appManagementActivity;
        this.item = appItem;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        BooleanHolder booleanHolder = this.toggled;
        // The flag is flipped before the list is touched. If bypassList is unset, the method
        // throws with the flag already changed.
        boolean bypassed = !booleanHolder.value;
        booleanHolder.value = bypassed;
        AppManagementActivity appManagementActivity = this.activity;
        AppItem appItem = this.item;
        if (bypassed) {
            Resource listResource = appManagementActivity.bypassList;
            if (listResource != null) {
                // Entries are keyed by uidPackageName; removal matches the same text.
                String str = appItem.uidPackageName;
                KotlinIntrinsics.checkNotNullParameter("line", str);
                Resource$Companion.add(listResource.key, str);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("bypassList");
                throw null;
            }
        } else {
            Resource listResource2 = appManagementActivity.bypassList;
            if (listResource2 != null) {
                String str2 = appItem.uidPackageName;
                KotlinIntrinsics.checkNotNullParameter("line", str2);
                Resource$Companion.removeByText(listResource2.key, str2);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("bypassList");
                throw null;
            }
        }
        int vpnIndex = UnicornVpnService.defaultIndex;
        com.bumptech.glide.c.w();
        boolean bypassedNow = booleanHolder.value;
        ImageView imageView = this.icon;
        if (bypassedNow) {
            Toast.makeText(imageView.getContext(), imageView.getContext().getString(R.string.unblocked_app_has_been_added, appItem.appLabel), 0).show();
        } else {
            Toast.makeText(imageView.getContext(), imageView.getContext().getString(R.string.unblocked_app_has_been_removed, appItem.appLabel), 0).show();
        }
        Context context = App.appContext;
        Context appContext = App.appContext;
        // An indeterminate box means the app is bypassed; an empty box means it is not.
        imageView.setImageDrawable(DrawableLoader.getDrawable(appContext, booleanHolder.value ? R.drawable.ic_indeterminate_check_box_white_38 : R.drawable.ic_check_box_outline_blank_white_38));
    }
}
