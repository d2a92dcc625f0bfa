/*
 * Runs the main screen of a VPN app. onCreate sizes the power button, pulse view and content card
 * from screen metrics, sends a greeting request, and then either shows an access-permission dialog
 * or registers the device for push. It may also show a rating prompt, based on launch counts and
 * dates kept in SharedPreferences. The on/off look comes from showOnState and showOffState, which
 * are called from onCreate, onResume, the local-broadcast receiver and startVpn. Starting the VPN
 * goes through VpnService.prepare, and the consent result comes back in onActivityResult under
 * request code 2. Notification taps and links arrive through handleIntent, called from both
 * onCreate and onNewIntent.
 */
package kr.co.tordedor.httpsguard

import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import common.ActivityDialogListener
import common.AppPrefs
import common.ConfirmClickListener
import common.DismissClickListener
import common.HelloCallback
import common.InquiryClickListener
import common.MenuButtonClickListener
import common.NeverRateClickListener
import common.PowerButtonClickListener
import common.RateCancelListener
import common.RateClickListener
import common.RateDismissListener
import common.RatingPrompt
import common.RecentEventCallback
import common.RemindLaterClickListener
import common.VpnSwitchListener

import databinding.ActivityMainBinding

import feature.AccessPermissionDialog
import feature.AccessPermissionListener
import feature.AdPushResultCallback
import feature.AdPushUpdater
import feature.PushSettings
import feature.TokenRequest

import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLConnection
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kr.co.tordedor.httpsguard.vpn.UnicornVpnService
import kr.co.tordedor.httpsguard.vpn.VpnManager

import network.ApiHostnameVerifier
import network.ApiRequest
import network.ApiUrls
import network.HelloFailure
import network.HelloHandler
import network.ReadPushFailure
import network.ReadPushSuccess
import network.RecentEventFailure
import network.RecentEventHandler

import util.DisplayUtils

/**
 * Also observes the process lifecycle: it is added as an observer in onCreate and removed in
 * onDestroy. As a result onAppForegrounded follows process-level ON_START events, not only this
 * activity's own start.
 */
class MainActivity : FragmentActivity(), LifecycleObserver {
    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onActivityResult once VPN consent is granted and cleared in onResume after it forces
     * the on state, so the screen shows on even while VpnManager.isRunning may still be false.
     */
    private var vpnResultPending = false
    /**
     * Stays false until the first onResume, which skips the UI refresh because onCreate has just
     * set the same state.
     */
    private var firstResumeDone = false

    /**
     * Created in onCreate, registered with LocalBroadcastManager at the end of onCreate and
     * unregistered in onDestroy.
     */
    private var uiReceiver: UiStateReceiver? = null

    override fun finish() {
        App.getManager().analytics.logEvent("app_terminated", null)
        super.finish()
    }

    /**
     * A pushId of 0 or more cancels that notification, marks it read on the server and logs
     * analytics. The default of -1 means the intent carries no push. A link opens in a custom tab
     * on its own, so one intent can do both.
     */
    fun handleIntent(intent: Intent) {
        val pushId = intent.getIntExtra("pushId", -1)
        val link = intent.getStringExtra("link")
        val isAdPush = intent.getBooleanExtra("isAd", false)
        if (pushId > -1) {
            val nm = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            nm.cancel(pushId)
            // Only the connect timeout is set, at 1000 ms; the read timeout keeps its default.
            val connTimeout = 1000
            // For pushId 42 the URL becomes base URL + PUSH_PATH + "/42/read-push".
            val url = ApiUrls.getBaseUrl() + ApiUrls.PUSH_PATH + "/" + pushId + "/read-push"
            try {
                var httpClient: URLConnection

                val obj = URL(url)
                httpClient = obj.openConnection() as HttpsURLConnection
                (httpClient as HttpsURLConnection).hostnameVerifier = ApiHostnameVerifier()
                (httpClient as HttpsURLConnection).connectTimeout = connTimeout
                val request = ApiRequest(httpClient)
                request.send("PATCH", ReadPushSuccess, ReadPushFailure)
            } catch (e: Exception) {
                Log.e("CrashLog", "Except on readPushNotification: " + "failed to create http request")
                FirebaseCrashlytics.getInstance().log("Except on readPushNotification: " + "failed to create http request")
                Log.e("CrashLog", e.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            var i = App.getManager()
            var bundle = Bundle()
            bundle.putInt("push_id", pushId)
            // The event is "push_click", or "ad_push_click" when the isAd extra is true, and it
            // carries push_id as a parameter.
            var eventName = "push_click"
            if (isAdPush)
                eventName = "ad_" + eventName
            i.analytics.logEvent(eventName, bundle)
        }

        if (link != null) {
            val uri = Uri.parse(link)
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(this, uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // trace.stop() is the last statement of onCreate, so the value returned here brackets all
        // of the setup below.
        val trace = r5.b_2.a("MainActivity.OnCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Crashlytics user id is set only when a stored user id exists.
        var db = AppPrefs.getUserId()
        if (db != null) {
            FirebaseCrashlytics.getInstance().setUserId(db)
        }
        uiReceiver = UiStateReceiver(this)
        // lock landscape and portrait 7,10 인치 이하
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // Every screen-size class below XLARGE is locked to portrait; XLARGE screens keep free
            // rotation. The masked size values are ordered integers, which is why the less-than
            // test works.
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val helloCallback = HelloCallback(this)
        // The response goes to HelloHandler wrapping HelloCallback; errors in building the request
        // are logged and swallowed like the other requests.
        try {
            // Uses the two-letter language code, e.g. "en".
            val helloUrl = ApiUrls.getBaseUrl() + ApiUrls.HELLO_PATH + Locale.getDefault().language
            var httpClient: URLConnection
            val connTimeout = 1000
            val obj = URL(helloUrl)
            httpClient = obj.openConnection() as HttpsURLConnection
            (httpClient as HttpsURLConnection).hostnameVerifier = ApiHostnameVerifier()
            (httpClient as HttpsURLConnection).connectTimeout = connTimeout
            val request = ApiRequest(httpClient)
            request.send("GET", HelloHandler(helloCallback), HelloFailure)
        } catch (e: Exception) {
            Log.e("CrashLog", "Except on hello: " + "failed to create http request")
            FirebaseCrashlytics.getInstance().log("Except on hello: " + "failed to create http request")
            Log.e("CrashLog", e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Registering here makes onAppForegrounded run for process-level start events until
        // onDestroy removes the observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // The button side is a quarter of the screen height, capped at 250 dp. For example, a
        // height of 800 px gives 200 px when 200 px is below that cap.
        var size = (height / 4).toFloat()
        if (size > DisplayUtils.dpToPx(250))
            size = DisplayUtils.dpToPx(250).toFloat()
        binding.powerButtonLayout.layoutParams.height = size.toInt()
        binding.powerButtonLayout.layoutParams.width = size.toInt()

        // The pulse view is 1.5 times the button side, and the side is truncated to Int first, so
        // a 200 px button gives a 300 px pulse.
        binding.pulsator.layoutParams.height = (size.toInt() * 1.5).toInt()
        binding.pulsator.layoutParams.width = (size.toInt() * 1.5).toInt()

        // The on-state background is a square twice the button height on both sides, so a 200 px
        // button gives 400 px.
        binding.onBackground.layoutParams.height = binding.powerButtonLayout.layoutParams.height * 2
        binding.onBackground.layoutParams.width = binding.powerButtonLayout.layoutParams.height * 2


        val displayMetrics2 = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics2)
        val width = displayMetrics2.widthPixels
        // The card takes 85% of the screen width, capped at AppPrefs.maxContentWidth. A 1080 px
        // wide screen gives 918 px unless the cap is smaller.
        var fWidth = (width * 0.85).toFloat()
        if (fWidth > AppPrefs.maxContentWidth)
            binding.contentCard.layoutParams.width = AppPrefs.maxContentWidth.toInt()
        else
            binding.contentCard.layoutParams.width = (fWidth).toInt()


        // Handles the launching intent here; intents delivered later come through onNewIntent.
        handleIntent(intent)

        var prefs = getSharedPreferences("unicornHttps", MODE_PRIVATE)
        // Until isSetAccessPermission is stored as true, only the permission dialog is shown.
        // Device registration and the ad-push sync below happen only in the else branch.
        if (!prefs.getBoolean("isSetAccessPermission", false)) {
            val dialog = AccessPermissionDialog()
            dialog.listener = AccessPermissionListener(this)
            dialog.show(supportFragmentManager, "DIALOG")
        } else {
            var uid = AppPrefs.getUserId()
            val context = App.getContext()

            var params = TokenRequest(
                uid,
                PushSettings(
                    AppPrefs.isPushEnabled(context),
                    AppPrefs.isAdPushEnabled(context),
                )
            )
            UnicornFirebaseMessagingService.registerDevice(params)
            // sync popup ad push broadcast flag
            val preferenceName = "is.ad.push.enabled"
            // Runs only while no is.ad.push.enabled key exists. If isAdPushEnabled is stored, its
            // value is passed to setAdPushEnabled, and AdPushUpdater is called only when that
            // value is true.
            if (!AppPrefs.getPreferences(this).contains(preferenceName)) {
                val preferenceName2 = "isAdPushEnabled"
                if (AppPrefs.getPreferences(this).contains(preferenceName2)) {
                    val adPushId = AppPrefs.getPreferences(this).getBoolean(preferenceName2, false)
                    AppPrefs.setAdPushEnabled(this, adPushId)

                    if (adPushId) {
                        AdPushUpdater.update(this, adPushId, AdPushResultCallback)
                    }
                }
            }
        }

        window.apply {
            statusBarColor = Color.parseColor("#1e1d2f")
        }

        // Raising z makes the card draw above views with a lower z.
        binding.contentCard.z = 10f

        binding.pulsator.setUseStroke(true)
        binding.pulsator.setColor(Color.parseColor("#413e74"))
        // The initial UI follows VpnManager.isRunning.
        if (VpnManager.isRunning) {
            showOnState()
            binding.vpnSwitch.isChecked = true
        } else {
            showOffState()
            binding.vpnSwitch.isChecked = false
        }
        // These listeners are attached after isChecked is set above, so that initial assignment
        // does not trigger VpnSwitchListener.
        binding.vpnSwitch.setOnCheckedChangeListener(VpnSwitchListener(this))
        binding.powerButton.setOnClickListener(PowerButtonClickListener(0, this))
        binding.menuButton.setOnClickListener(MenuButtonClickListener(0, this))

        val hadTurnOnVpn = AppPrefs.getPreferences(this).getBoolean("hadTurnOnVpn", false)
        // The config's enabled, askLaterIntervalDays and reviewIntervalDays are read by the prompt
        // check below.
        RatingPrompt.config = RatingPrompt.Config(hadTurnOnVpn, 15, 60)

        val prefs_rta = getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", MODE_PRIVATE)
        val editor = prefs_rta.edit()

        // The install date is written only while none is stored. It uses the package's
        // firstInstallTime, or the current time if the package lookup throws.
        if (prefs_rta.getLong("rta_install_date", 0) == 0L) {
            val pm = packageManager
            var installDate = Date()
            try {
                val firstInstallTime = pm.getPackageInfo(getPackageName(), 0).firstInstallTime
                installDate = Date(firstInstallTime)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            editor.putLong("rta_install_date", installDate.time)
            installDate.toString()
        }

        RatingPrompt.context = this

        // The count rises every time onCreate runs, so recreating the activity also counts as a
        // launch.
        var launchTimes = prefs_rta.getInt("rta_launch_times", 0)
        ++launchTimes
        editor.putInt("rta_launch_times", launchTimes)
        // apply() updates the in-memory preferences at once, so the reads just below already see
        // the new install date and launch count.
        editor.apply()

        // reviewedVersion is 0 when no VERSION has been stored.
        RatingPrompt.reviewedVersion = getSharedPreferences("HttpsGuard", MODE_PRIVATE).getInt("VERSION", 0)
        RatingPrompt.installDate = Date(prefs_rta.getLong("rta_install_date", 0))
        RatingPrompt.launchTimes = prefs_rta.getInt("rta_launch_times", 0)
        var optedOut = prefs_rta.getBoolean("rta_opt_out", false)
        var askLaterDate = prefs_rta.getLong("rta_ask_later_date", 0)
        // A missing ask-later date reads as 0, which is the epoch, so the ask-later interval check
        // passes when the user never chose later.
        RatingPrompt.askLaterDate = Date(askLaterDate)
        var reviewTime = getSharedPreferences("HttpsGuard", MODE_PRIVATE).getLong("review", 0)
        RatingPrompt.reviewDate = Date(reviewTime)

        val prefs_review_1 = getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", MODE_PRIVATE)
        val install_date_review_1 = prefs_review_1.getLong("rta_install_date", 0)
        val install_Date_review_1 = Date(install_date_review_1)?.toString()
        val launch_times_review_1 = prefs_review_1.getInt("rta_launch_times", 0)
        val optedout_review_1 = prefs_review_1.getBoolean("rta_opt_out", false)

        val DAYS_UNTIL_PROMPT = 3
        val LAUNCHES_UNTIL_PROMPT = 3

        // Three days in milliseconds: 259,200,000.
        val DAYS_UNTIL_PROMPT_NEXT = TimeUnit.DAYS.toMillis(DAYS_UNTIL_PROMPT.toLong()) //3 days
        val INTERVAL_USER_ASK_LATER = TimeUnit.DAYS.toMillis(RatingPrompt.config.askLaterIntervalDays.toLong())
        val INTERVAL_USER_NEVER = TimeUnit.DAYS.toMillis(RatingPrompt.config.reviewIntervalDays.toLong())
        val curdate = Date().time

        // Every condition must hold. For example, reviewedVersion 0, config enabled, 3 launches,
        // installed 4 days ago and no ask-later date shows the prompt. The review-date check
        // applies only when reviewedVersion is above 0, and no prompt is shown once
        // reviewedVersion reaches 165.
        if (RatingPrompt.reviewedVersion < 165
            && RatingPrompt.config.enabled
            && RatingPrompt.launchTimes >= LAUNCHES_UNTIL_PROMPT
            && curdate - RatingPrompt.installDate.time >= DAYS_UNTIL_PROMPT_NEXT
            && curdate - RatingPrompt.askLaterDate.time >= INTERVAL_USER_ASK_LATER
            && (RatingPrompt.reviewedVersion <= 0 || curdate - RatingPrompt.reviewDate.time >= INTERVAL_USER_NEVER)
        ) {
            val dialog: Dialog

            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            // A dialog still referenced through dialogRef blocks a second prompt. The weak
            // reference does not keep a dismissed dialog alive.
            if (RatingPrompt.dialogRef?.get() == null) {

                builder.setTitle(R.string.rta_dialog_title)
                builder.setMessage(R.string.rta_dialog_message)
                // With cancelable set to false, the back key does not dismiss the prompt; the user
                // has to pick a button.
                builder.setCancelable(false)

                var listener_rta = RateClickListener(this)
                builder.setPositiveButton(R.string.rta_dialog_ok, listener_rta)

                var listener_rta_i = RemindLaterClickListener(this)
                builder.setNeutralButton(R.string.rta_dialog_cancel, listener_rta_i)

                var listener_rta_no = NeverRateClickListener(this)
                builder.setNegativeButton(R.string.rta_dialog_no, listener_rta_no)

                var listener_rta_c = RateCancelListener(this)
                var listener_rta_cl = RateDismissListener()
                builder.setOnCancelListener(listener_rta_c)
                builder.setOnDismissListener(listener_rta_cl)

                dialog = builder.create()

                dialog.show()
                // The reference is stored only after show(), for the check above on later onCreate
                // calls.
                RatingPrompt.dialogRef = WeakReference(dialog)
            }
        }

        // The receiver is registered at the end of onCreate, so local broadcasts sent before this
        // point are not delivered to this activity.
        val filter = IntentFilter()
        filter.addAction("main.activity.ui.off")
        filter.addAction("main.activity.ui.on")
        filter.addAction("main.activity.show.vpn.except.dialog")
        uiReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }

        trace.stop()
    }

    /**
     * Unregisters the receiver and the process observer added in onCreate, so broadcasts and
     * foreground events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        uiReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent runs after handling, so getIntent() in the following onResume sees this
        // intent, including any isTile extra.
        handleIntent(intent)
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * On each process ON_START, fetches recent events for the device language code. The result
     * goes to RecentEventHandler, and errors in building the request are logged and swallowed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        var recent = RecentEventCallback(this)
        var connTimeout = 1000
        try {
            val recentEventUrl = ApiUrls.getBaseUrl() + ApiUrls.RECENT_EVENT_PATH + Locale.getDefault().language
            var httpClient: URLConnection

            val obj = URL(recentEventUrl)
            httpClient = obj.openConnection() as HttpsURLConnection
            (httpClient as HttpsURLConnection).hostnameVerifier = ApiHostnameVerifier()
            (httpClient as HttpsURLConnection).connectTimeout = connTimeout
            val request = ApiRequest(httpClient)
            request.send("GET", RecentEventHandler(recent), RecentEventFailure)
        } catch (e: Exception) {
            Log.e("CrashLog", "Except on getRecentEvent: " + "failed to create http request")
            FirebaseCrashlytics.getInstance().log("Except on getRecentEvent: " + "failed to create http request")
            Log.e("CrashLog", e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    /**
     * Stops the pulse animation only under the condition checked below, while holding the
     * pulsator's lock, and then switches the views and texts to the off look.
     */
    fun showOffState() {
        // stop the pulse animation if it is running
        synchronized(binding.pulsator) {
            if (binding.pulsator.t != null && binding.pulsator.y) {
                binding.pulsator.t?.end()
            }
        }
        binding.pulsator.visibility = View.INVISIBLE
        binding.onBackground.visibility = View.INVISIBLE
        binding.powerButton.setImageResource(R.drawable.off_circle)
        binding.statusText1.setText(R.string.uni_main_off_text1)
        binding.statusText2.setText(R.string.uni_main_off_text2)
    }

    /**
     * Makes the pulse and background visible, starts the pulse and sets the on image and texts;
     * callers set vpnSwitch themselves.
     */
    fun showOnState() {
        binding.pulsator.visibility = View.VISIBLE
        binding.pulsator.c()
        binding.onBackground.visibility = View.VISIBLE
        binding.powerButton.setImageResource(R.drawable.on_circle)
        binding.statusText1.setText(R.string.uni_main_on_text1)
        binding.statusText2.setText(R.string.uni_main_on_text2)
    }

    override fun onResume() {
        super.onResume()
        // The menu badge shows while the stored id is below 2; it defaults to 0, so the badge
        // shows until that value is written.
        binding.setShowMenuBadge(MenuActivity.prefsProvider.getPreferences().getInt("menu.top.ad.last.id", 0) < 2)
        try {
            val intent = getIntent()
            // A tile launch asks for VPN consent, and the result returns in onActivityResult with
            // code 2. When prepare returns null, nothing is started here.
            if (intent.getBooleanExtra("isTile", false)) {
                val intent = VpnService.prepare(this)
                if (intent != null) {
                    startActivityForResult(intent, 2)
                }
            }
            // Removing the extra stops later resumes of the same intent from asking again.
            intent.removeExtra("isTile")

            // Resets the launcher icon badge to 0, naming this package and its launcher activity
            // class.
            var intent2 = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent2.putExtra("badge_count", 0)
            intent2.putExtra("badge_count_package_name", getPackageName())
            intent2.putExtra("badge_count_class_name", findLauncherActivity(this))
            sendBroadcast(intent2)

            // After the first resume, a pending consent result wins over VpnManager.isRunning, and
            // it is cleared once it has been shown.
            if (firstResumeDone) {
                // 로컬 브로드 캐스트가 없다면 이쪽에서 처리
                if (vpnResultPending) {
                    showOnState()
                    binding.vpnSwitch.isChecked = true
                    vpnResultPending = false
                } else if (VpnManager.isRunning) {
                    showOnState()
                    binding.vpnSwitch.isChecked = true
                } else {
                    showOffState()
                    binding.vpnSwitch.isChecked = false
                }
            } else {
                firstResumeDone = true
            }

        } catch (e: Exception) {
            val message = "MainActivity: Except on OnResume: " + e.message
            Log.e("CrashLog", message)
            FirebaseCrashlytics.getInstance().log(message)
            Log.e("CrashLog", e.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 is VPN consent. Request code 1 only deletes log.tar.gz from the log
        // directory if it exists.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            UnicornVpnService.startVpn(false)
            // Setting hadTurnOnVpn to true feeds RatingPrompt.Config on the next onCreate.
            vpnResultPending = true
            val prefs = AppPrefs.getPreferences(this)
            prefs.edit().putBoolean("hadTurnOnVpn", true).apply()
        } else if (requestCode == 2 && resultCode == RESULT_CANCELED) {
            // On refusal, the yes button hands off to ActivityDialogListener with code 1 and the
            // no button just dismisses.
            AlertDialog.Builder(this)
                .setTitle(R.string.uni_vpn_cancel_dialog_title)
                .setMessage(R.string.uni_vpn_cancel_dialog_text)
                .setPositiveButton(R.string.uni_yes, ActivityDialogListener(1, this))
                .setNegativeButton(R.string.uni_no, DismissClickListener())
                .create()
                .show()
        } else if (requestCode == 1) {
            var tarGzFile = File(AppPrefs.getLogDir() + "/log.tar.gz")
            if (tarGzFile.exists())
                tarGzFile.delete()
        }

        // super is called after the codes above are handled, for any other results.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the on state before consent is known. If prepare returns null, consent already exists
     * and the service starts directly; otherwise the result comes back under code 2.
     */
    fun startVpn() {
        App.getManager().setVpnManualTerminate(true)
        showOnState()
        val intent = VpnService.prepare(this@MainActivity)
        if (intent != null) {
            startActivityForResult(intent, 2)
        } else {
            UnicornVpnService.startVpn(false)
        }
    }

    /**
     * Sends through the application context, so callers need no activity reference. The receiver
     * only gets these broadcasts while a MainActivity is between onCreate and onDestroy.
     */
    companion object LocalBroadcastSender {
        fun sendLocalBroadcast(intent: Intent) {
            LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent)
        }

        fun sendUiOffBroadcast() {
            sendLocalBroadcast(Intent("main.activity.ui.off"))
        }
    }

    /**
     * As an inner class it reaches binding and the state methods. Each action also sets vpnSwitch
     * to match, and an intent with no action is ignored.
     */
    inner class UiStateReceiver(private val context: Context) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            if (action == "main.activity.ui.on") {
                showOnState()
                binding.vpnSwitch.isChecked = true
            } else if (action == "main.activity.ui.off") {
                showOffState()
                binding.vpnSwitch.isChecked = false
            } else if (action == "main.activity.show.vpn.except.dialog") {
                // A missing exception_message becomes an empty string before it is passed to
                // InquiryClickListener.
                val exceptionTxt = intent.getStringExtra("exception_message") ?: ""

                AlertDialog.Builder(this.context)
                    .setMessage(R.string.uni_vpn_exception_dialog_message)
                    .setPositiveButton(R.string.uni_inquiry_button, InquiryClickListener(this@MainActivity, exceptionTxt))
                    .setNegativeButton(R.string.uni_check, ConfirmClickListener()).create().show()
            }
        }
    }

    /**
     * Queries every launcher activity on the device and returns the name of the first one in this
     * app's package, or null if there is none.
     */
    fun findLauncherActivity(context: Context): String? {
        val pm = context.packageManager
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        for (resolveInfo in pm.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            0
        ))
            if (resolveInfo.activityInfo.applicationInfo.packageName == packageName) {
                return resolveInfo.activityInfo.name
            }
        return null
    }
}
