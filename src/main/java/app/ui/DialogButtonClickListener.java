package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The buttons of the version update dialog (OptionDialog mode 1). which 0 is "later": the
 * dialog's callback runs (it records the recommended build) and the dialog closes. which 1 opens
 * the app's store page, on the web when no store app handles market: links.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final OptionDialog dialog;
    public final int which;

    public DialogButtonClickListener(OptionDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        OptionDialog optionDialog = this.dialog;
        if (this.which == 0) {
            if (optionDialog.callback != null) {
                optionDialog.callback.invoke();
            }
            optionDialog.dismiss();
            return;
        }
        Context context = optionDialog.getContext();
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
