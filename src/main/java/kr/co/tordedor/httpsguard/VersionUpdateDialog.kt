/*
 * Shows a dialog that cannot be cancelled and that asks the user to update. The constructor
 * decides the mode: passing a later-callback makes the update optional, and leaving it out makes
 * it mandatory. onCreate inflates the layout and binds the views with ButterKnife.a. It then
 * chooses the texts and whether the later button shows by testing onLaterListener for null. One
 * click handler runs the callback and dismisses; the other opens this app's own store page.
 */
package kr.co.tordedor.httpsguard

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

class VersionUpdateDialog : Dialog {
    private var onLaterListener: (() -> Unit)? = null

    @BindView
    lateinit var laterButton: Button
    @BindView
    lateinit var titleTextView: TextView
    @BindView
    lateinit var descriptionTextView: TextView

    constructor(context: MainActivity, onLaterListener: () -> Unit): super(context) {
        setCancelable(false)
        this.onLaterListener = onLaterListener
    }

    constructor(context: MainActivity): super(context) {
        setCancelable(false)
        this.onLaterListener = null
    }

    @OnClick
    fun later() {
        onLaterListener?.invoke()
        // Only this handler dismisses; moveToStore leaves the dialog up, so in mandatory mode it
        // is still there when the user comes back.
        dismiss()
    }

    @OnClick
    fun moveToStore() {
        // The market: scheme is tried first, and if no activity handles it, the same package id is
        // opened as a web store page instead.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version_update)
        ButterKnife.a(window!!.decorView, this)

        if (onLaterListener == null) { // 업데이트가 필수.
            titleTextView.setText(R.string.uni_update_need)
            descriptionTextView.setText(R.string.uni_update_need_description)
            laterButton.visibility = View.GONE
        }
        else {              // 업데이트가 선택.
            titleTextView.setText(R.string.uni_update_recommand)
            descriptionTextView.setText(R.string.uni_update_recommand_description)
        }
    }
}
