package support

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.main.handlers.DialogDismissListener
import app.main.handlers.TextDialogClickListener
import kr.co.tordedor.httpsguard.R
import kr.co.tordedor.httpsguard.main.MainActivity
import kr.co.tordedor.httpsguard.main.vpnSwitch

/**
 * The main screen's local receiver for the VPN state broadcasts: "main.activity.ui.on" and
 * "main.activity.ui.off" switch the on/off visuals and the switch, and
 * "main.activity.show.vpn.except.dialog" shows the VPN error dialog whose inquiry button mails
 * the log with the "exception_message" text.
 *
 * LocalBroadcastManager passes the application context to onReceive, so the dialog is built on
 * the captured activity [context].
 */
class UiEventReceiver(val activity: MainActivity, val context: Context) : BroadcastReceiver() {

    override fun onReceive(receiverContext: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action == "main.activity.ui.on") {
            activity.showVpnOnState()
            activity.binding.vpnSwitch.isChecked = true
        } else if (action == "main.activity.ui.off") {
            activity.showVpnOffState()
            activity.binding.vpnSwitch.isChecked = false
        } else if (action == "main.activity.show.vpn.except.dialog") {
            // A missing message becomes an empty string for the inquiry.
            val exceptionText = intent.getStringExtra("exception_message") ?: ""

            AlertDialog.Builder(context)
                .setMessage(R.string.uni_vpn_exception_dialog_message)
                .setPositiveButton(R.string.uni_inquiry_button, TextDialogClickListener(activity, exceptionText))
                .setNegativeButton(R.string.uni_check, DialogDismissListener(0))
                .create()
                .show()
        }
    }
}
