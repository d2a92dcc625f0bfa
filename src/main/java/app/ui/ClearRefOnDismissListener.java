/*
 * When a dialog closes, clears the shared weak dialog reference in RateThisAppState.
 */
package app.ui;

import android.content.DialogInterface;

public final class ClearRefOnDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RateThisAppState.dialogRef.clear();
    }
}
