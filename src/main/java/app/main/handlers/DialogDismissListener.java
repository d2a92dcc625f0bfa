/*
 * Dialog button handler whose behaviour is fixed at construction by mode; which button was pressed
 * is ignored. cancel differs from dismiss in that the dialog's OnCancelListener, if set, also
 * runs.
 */
package app.main.handlers;

import android.content.DialogInterface;

import kr.co.tordedor.httpsguard.main.MainActivity;

// 다이얼로그 버튼 클릭 시 mode 0이면 dismiss, 그 밖에는 cancel
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            default: dialog.cancel(); return;
        }
    }
}
