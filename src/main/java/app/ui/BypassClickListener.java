/*
 * Handles a tap on an app's bypass checkbox in the app management list. Each tap flips a shared
 * Boolean and adds or removes the app's package name in the activity's bypass list. It then tells
 * the VPN service to refresh, shows a short toast and swaps the checkbox icon to match. The
 * Boolean is a Ref.BooleanRef, so the new state persists between taps and is seen by anything else
 * holding the same reference.
 */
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
import androidx.appcompat.content.res.AppCompatResources;
import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Ref;
import kr.co.tordedor.httpsguard.vpn.VpnCommands;

public final class BypassClickListener implements View.OnClickListener {
    /**
     * Current bypass state; flipped on every click and read again afterwards for the toast and
     * icon.
     */
    public final Ref.BooleanRef toggled;
    public final AppManagementActivity activity;
    public final AppItem item;
    public final ImageView icon;

    public BypassClickListener(Ref.BooleanRef booleanRef, AppManagementActivity appManagementActivity, AppItem appItem, ImageView imageView) {
        this.toggled = booleanRef;
        this.activity = appManagementActivity;
        this.item = appItem;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef booleanRef = this.toggled;
        // The new state is the negation of the stored one, so a row starting at false becomes
        // bypassed on the first tap and un-bypassed on the second.
        boolean bypassed = !booleanRef.element;
        booleanRef.element = bypassed;
        AppManagementActivity appManagementActivity = this.activity;
        AppItem appItem = this.item;
        if (bypassed) {
            Resource listResource = appManagementActivity.bypassList;
            if (listResource != null) {
                String str = appItem.uidPackageName;
                KotlinIntrinsics.checkNotNullParameter("line", str);
                Resource$Companion.add(listResource.key, str);
            } else {
                // bypassList must be set before any click; if it is not, this throws and the list,
                // VPN and icon stay unchanged.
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
        // The refresh follows the list write so the VPN service sees the updated list.
        VpnCommands.refresh();
        boolean bypassedNow = booleanRef.element;
        ImageView imageView = this.icon;
        if (bypassedNow) {
            Toast.makeText(imageView.getContext(), imageView.getContext().getString(R.string.unblocked_app_has_been_added, appItem.appLabel), 0).show();
        } else {
            Toast.makeText(imageView.getContext(), imageView.getContext().getString(R.string.unblocked_app_has_been_removed, appItem.appLabel), 0).show();
        }
        Context context = App.appContext;
        Context appContext = App.appContext;
        // An indeterminate box marks a bypassed app and an empty outline marks an included one;
        // the drawable is resolved with the application context rather than the view's.
        imageView.setImageDrawable(AppCompatResources.getDrawable(appContext, booleanRef.element ? R.drawable.ic_indeterminate_check_box_white_38 : R.drawable.ic_check_box_outline_blank_white_38));
    }
}
