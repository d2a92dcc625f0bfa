/*
 * Adapts dialog button clicks. Kinds 0 and 1 pass the dialog and the clicked button index to a
 * captured Function2, such as the advanced settings dialog callbacks. Any other kind ignores both
 * and opens a help article through a VIEW intent started from the captured main activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.main.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int firstMarker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                ((Function2) obj).invoke(dialogInterface, Integer.valueOf(i));
                return;
            case 1:
                int secondMarker = AdvancedSettingActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                ((Function2) obj).invoke(dialogInterface, Integer.valueOf(i));
                return;
            default:
                int mainMarker = MainActivity.DEFAULT_VALUE;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/hc/ko/articles/360018858693"));
                // In this branch the captured object must be a MainActivity, or the cast throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.startActivity(intent);
                return;
        }
    }
}
