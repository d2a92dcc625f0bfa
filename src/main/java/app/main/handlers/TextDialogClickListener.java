/*
 * Dialog button handler that passes the text fixed at construction to
 * AppHelpers.sendFeedbackEmail, together with the activity and the R.string.EN85 string read at
 * click time; the pressed button is ignored.
 */
package app.main.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.main.MainActivity;

public final class TextDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String text;

    public TextDialogClickListener(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        String v = activity.getString(R.string.EN85);
        // Throws if getString returned null, so nothing is sent in that case.
        Intrinsics.checkNotNullExpressionValue(v, "getString(...)");
        AppHelpers.sendFeedbackEmail(activity, v, this.text);
    }
}
