/*
 * A cancel listener whose kind picks the target. Kind 0 treats cancelling the rate prompt in
 * MainActivity as asking later: it removes the stored install date and stores the current time as
 * the ask-later date. Any other kind forwards the cancel to a DialogFragment's onCancel.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

import kr.co.tordedor.httpsguard.main.MainActivity;

public final class RateDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public RateDialogCancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Date installDate = RateThisAppState.installDate;
                Context context = (MainActivity) obj;
                // The removal and the new timestamp go through two separate editors in the
                // RateThisApp preferences file, each applied asynchronously.
                SharedPreferences.Editor remove = context.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().remove("rta_install_date");
                remove.apply();
                SharedPreferences.Editor putLong = context.getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0).edit().putLong("rta_ask_later_date", System.currentTimeMillis());
                putLong.apply();
                return;
            default:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) obj;
                Dialog dialog2 = dialogFragment.getDialog();
                // A fragment without a dialog ignores the cancel.
                if (dialog2 != null) {
                    dialogFragment.onCancel(dialog2);
                    return;
                }
                return;
        }
    }
}
