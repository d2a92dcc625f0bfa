/*
 * Handles a tap in the feedback list dialog, whose binding is a LinkedList of item labels and
 * whose userInfo is the hosting Activity. Position 3 deals with logs. Every other position opens
 * an email chooser whose body starts with the tapped label. The dialog is dismissed after either
 * path.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import java.util.LinkedList;

import app.util.AppHelpers;
import kr.co.tordedor.httpsguard.AdvancedSettingActivity;
import kr.co.tordedor.httpsguard.R;
import runtime.KotlinIntrinsics;
import kotlin.text.StringsKt;

public final class FeedbackItemListener
 implements android.widget.AdapterView.OnItemClickListener {
    public final OptionDialog dialog;

    public FeedbackItemListener(OptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        OptionDialog dialog = this.dialog;
        String str = (String) ((LinkedList) dialog.binding).get(i);
        // With log files present they are sent by email through the host Activity; with an empty
        // log directory, the advanced settings screen opens with "activate" set to true.
        if (i == 3) {
            dialog.getContext();
            if (AppHelpers.getLogDirectorySize() > 0L) {
                String resourceString = dialog.getResourceString(R.string.sending_log);
                AppHelpers.sendFeedbackEmail((Activity) dialog.userInfo, resourceString, "");
            } else {
                Intent intent = new Intent(dialog.getContext(), AdvancedSettingActivity.class);
                intent.putExtra("activate", true);
                dialog.getContext().startActivity(intent);
            }
        } else {
            Context context = dialog.getContext();
            KotlinIntrinsics.checkNotNullExpressionValue("getContext(...)", context);
            KotlinIntrinsics.checkNotNullParameter("title", str);
            String str2 = Build.MODEL;
            String str3 = Build.VERSION.RELEASE;
            // trimIndent removes the shared indentation. This gives the label, two blank lines and
            // a dashed separator, then the phone model, Android release and app version lines.
            String text = StringsKt.trimIndent("\n           " + str + "\n           \n           \n           -------------------------\n           " + context.getString(R.string.phone) + ": " + str2 + "\n           " + context.getString(R.string.android) + ": " + str3 + "\n           " + context.getString(R.string.app_version) + ": 2.4.55\n           ");
            String str4 = AppUtils.getUserInfoId();
            // The stored user id is appended on its own line only when one exists.
            String body = str4 != null ? text + "\nuser id: " + str4 : text;
            Intent intent2 = new Intent("android.intent.action.SENDTO");
            // SENDTO with a bare mailto: URI limits the chooser to email apps.
            intent2.setData(Uri.parse("mailto:"));
            intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
            intent2.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.email_title));
            intent2.putExtra("android.intent.extra.TEXT", body);
            intent2.setFlags(268435456);
            Intent createChooser = Intent.createChooser(intent2, dialog.getResourceString(R.string.choose_one_app));
            dialog.getContext().startActivity(createChooser);
        }
        dialog.dismiss();
    }
}
