/*
 * Handles three callbacks of the advanced settings screen in one Function2, picked by kind. Kind 0
 * is the confirm button: it turns network logging on in the VPN config, sets the activity's
 * logConfirmed flag and rebuilds the list. Kind 1 turns logging off, dismisses the dialog and
 * rebuilds the list. Any other kind is a window-insets listener that passes the insets on to the
 * list view.
 */
package app.ui;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.databinding.RecyclerListBaseBinding;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.core.config.VpnConfig$Companion;

public final class AdvancedSettingDialogCallback implements Function2 {
    public final int kind;
    public final AdvancedSettingActivity activity;

    public AdvancedSettingDialogCallback(AdvancedSettingActivity advancedSettingActivity, int i) {
        this.kind = i;
        this.activity = advancedSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        AdvancedSettingActivity advancedSettingActivity = this.activity;
        switch (this.kind) {
            case 0:
                DialogInterface confirmDialog = (DialogInterface) p1;
                ((Integer) p2).intValue();
                int confirmMarker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(confirmDialog, "dialog_");
                Context confirmContext = App.appContext;
                VpnConfig$Companion.setNetworkLogging(App.coreHandle.container.getVpnConfig().pointer, true);
                // logConfirmed tells MultiCallback3 kind 0 that confirmation has already happened;
                // on the next on-report it clears the flag instead of showing the dialog again.
                advancedSettingActivity.logConfirmed = true;
                advancedSettingActivity.refreshItems();
                return unit;
            case 1:
                DialogInterface cancelDialog = (DialogInterface) p1;
                ((Integer) p2).intValue();
                int cancelMarker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(cancelDialog, "dialog_");
                Context cancelContext = App.appContext;
                // Cancel stores logging as off. Unlike kind 0, this branch dismisses the dialog
                // itself before refreshing.
                VpnConfig$Companion.setNetworkLogging(App.coreHandle.container.getVpnConfig().pointer, false);
                cancelDialog.dismiss();
                advancedSettingActivity.refreshItems();
                return unit;
            default:
                View view = (View) p1;
                WindowInsetsCompat insets = (WindowInsetsCompat) p2;
                int insetsMarker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(insets, "insets");
                RecyclerListBaseBinding binding = advancedSettingActivity.binding;
                // binding is set by the activity. If insets arrive before it is set, the
                // uninitialized-property exception is thrown.
                if (binding != null) {
                    binding.listView.setWindowInsets(insets);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
