/*
 * Wires InquiryDialog's list view and cancel button to the views in the dialog's inflated layout.
 * Clicking position 3 either shares the log or opens the settings screen. Any other position
 * builds a support email from the matching description plus device details. Every item click then
 * dismisses the dialog.
 */
package kr.co.tordedor.httpsguard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.util.helper.LogHelper;
import app.shared.util.helper.UserHelper;

public class InquiryDialog_ViewBinding implements Unbinder {
    public InquiryDialog_ViewBinding(final InquiryDialog target, View source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing. castView checks
        // that the view is a ListView before the field is set.
        target.mListView = Utils.castView(view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'"), R.id.list_view, "field 'mListView'", ListView.class);
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the titles-backed adapter and is used to index
                // descriptions. The text is used only in the email branch.
                String text = target.descriptions.get(position);

                // The log file entry shares the log, or opens the settings to turn logging on first
                if (position == 3) {
                    if (LogHelper.getLogSize(target.getContext()) > 0) {
                        LogHelper.shareLog(target.activity, target.getString2(R.string.uni_log_app_choose), "");
                    } else {
                        Intent intent = new Intent(target.getContext(), AdvancedSettingActivity.class);
                        intent.putExtra("activate", true);
                        target.getContext().startActivity(intent);
                    }
                } else {

                    // The body is the description, then blank lines, a dash separator, and then
                    // the device model, Android release and a fixed app version string, one per
                    // line.
                    String message = text + "\n\n\n" +
                            "-------------------------\n" +
                            target.getContext().getString(R.string.uni_inquiry_device) + ": " + Build.MODEL + "\n" +
                            target.getContext().getString(R.string.uni_inquiry_android_version) + ": " + Build.VERSION.RELEASE + "\n" +
                            target.getContext().getString(R.string.uni_inquiry_app_version) + ": " +
                            "1.2.122";

                    String userIdPostFix;

                    String userId = UserHelper.getUserId();

                    // The user id line is appended only when an id is known, so a null id adds
                    // nothing to the body.
                    if (userId != null) {
                        userIdPostFix = "\n" + "user id: " + userId;
                    } else {
                        userIdPostFix = "";
                    }

                    // SENDTO with an empty mailto URI narrows the handlers to email apps. The
                    // recipient goes in EXTRA_EMAIL instead of the URI.
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse("mailto:"));

                    String to = "support@mail.example";
                    String subject = target.getContext().getString(R.string.uni_inquiry_title);

                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    i.putExtra(Intent.EXTRA_SUBJECT, subject);
                    i.putExtra(Intent.EXTRA_TEXT, message + userIdPostFix);

                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The flags are set on the email intent before it is wrapped in the chooser,
                    // which shows its own title.
                    i = Intent.createChooser(i, target.getString2(R.string.uni_email_choose));
                    target.getContext().startActivity(i);
                }
                // Both branches reach this line, so the dialog closes after any item has launched
                // its activity.
                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    /**
     * Nothing is released, so the fields and listeners set above remain on the dialog.
     */
    public void unbind() {
    }
}
