/*
 * The activity is the app's single screen for switching the VPN on and off and for showing its
 * state. onCreate holds the splash screen on two flags that its coroutines receive, sizes the
 * status views from the screen height, sends a greeting request, handles push intents, sets up
 * push consent or the push token, and decides from stored counters whether to show a rating
 * dialog. The activity also observes the process lifecycle, so onAppForegrounded runs on each
 * app-wide start, and it stops observing in onDestroy. onResume and onActivityResult share
 * vpnPermissionGranted and resumedOnce to keep the switch in step with VpnController.vpnStarted.
 */
package kr.co.tordedor.httpsguard.main

import app.ui.AppUtils
import app.ui.ClickHandler as ClickAction
import app.ui.ActionCallback
import app.ui.DialogClickListener
import app.ui.RateConfig
import app.ui.RateDialogCancelListener
import app.ui.RateDialogClickListener
import app.ui.ClearRefOnDismissListener as RateDialogDismissListener
import app.ui.RateThisAppState as RateThisApp
import app.ui.ResultCallback
import app.ui.DeferredAction
import app.ui.DispatchFunction as SimpleCallback
import app.ui.CheckChangeListener as SwitchListener

import app.databinding.MainContentBindingBase as ActivityMainBinding

import app.main.handlers.MainButtonClickListener as ButtonClickListener
import app.main.handlers.DialogDismissListener as DismissListener
import home.ForegroundTask
import app.main.handlers.VersionCheckCallback as HttpCallback
import home.PromotionFetchTask
import home.SplashDelayTask
import home.StartupTask

import app.image.DrawableUtils

import app.promotion.Promotion

import app.net.ApiClient
import app.net.ApiHostnameVerifier
import app.reporting.CrashReporter

import push.PushConsentDialog as AccessPermissionDialog
import push.PushEnabledRequest as PushSettings

import app.vpn.VpnController

import support.UiEventReceiver

import tasks.SplashCondition

import dimens.DimensUtils

import intents.IntentUtils
import remote.IntentUtils as AdPushApi

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import kr.co.tordedor.httpsguard.App
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.internal.Ref
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.network2.PreferenceUtils
import kr.co.tordedor.httpsguard.R
import kr.co.tordedor.httpsguard.vpn.VpnCommands
import app.compat.InsetsSupport
import push.PushToken

class MainActivity : FragmentActivity(), LifecycleObserver {

    companion object {
        /** Read by the handlers as a plain static; it carries no meaning. */
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    /**
     * Assigned in onCreate before setContentView. Any earlier access, such as through
     * showVpnOnState, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Set when the VPN consent screen returns RESULT_OK. The next onResume uses it once to show
     * the on state and then clears it.
     */
    var vpnPermissionGranted = false

    /**
     * False until the first onResume. That call only resets the badge, because onCreate has
     * already set the switch.
     */
    var resumedOnce = false
    /**
     * Created in onCreate and registered there for three local actions; onDestroy unregisters it.
     */
    var uiReceiver: UiEventReceiver? = null
    /**
     * Counts ON_START events from the process lifecycle. Because the check uses a post-increment,
     * the first call compares 0 and the second compares 1.
     */
    var foregroundCount = 0

    // Loads the footer promotion and rebinds it only when it differs from the bound one.
    suspend fun loadPromotion() {

        // The fetch runs on the IO dispatcher and may return null.
        val promotion: Promotion? = withContext(Dispatchers.IO, PromotionFetchTask(2, null))

        // An impression is logged for every non-null result, even when it equals the promotion
        // already bound.
        if(promotion != null) {

            val bundle = Bundle()
            bundle.putString("id", promotion.id)
            App.firebase.analytics.logEvent("footer_banner_impression", bundle)
        }

        // When the fetch returns null and nothing is bound, neither branch runs. A null result
        // with a bound promotion only hides the footer; it does not clear the bound value.
        if(promotion != binding.promotion) {

            if(promotion != null) {

                binding.setPromotionVisible(true)
                showPromotion(promotion)
            }
            else{

                binding.setPromotionVisible(false)
            }
        }
    }

    override public fun finish() {

        // Termination is logged only when finish is called, not when the system destroys the
        // activity without it.
        App.firebase.analytics.logEvent("app_terminated", null)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 2 is the one onResume uses to launch the VpnService.prepare consent screen.
        if((requestCode == 2) && (resultCode == RESULT_OK)){

            VpnCommands.start(false)

            // onResume reads this flag to show the on state without waiting for
            // VpnController.vpnStarted.
            vpnPermissionGranted = true

            val pref = AppUtils.getPrefs(this)

            val editor = pref.edit()
            // This flag is read later in onCreate as the third argument to RateConfig.
            editor.putBoolean("hadTurnOnVpn", true)
            editor.apply()
        }
        else if((requestCode == 2)&&(resultCode == RESULT_CANCELED)){

            // A refused consent brings up a dialog with a settings action and an exit action. Any
            // other result code for request 2 does nothing.
            AlertDialog.Builder(this)
                .setTitle(R.string.check_usage_stats_usage_access_alert_title)
                .setMessage(R.string.check_usage_stats_usage_access_alert_message)
                .setPositiveButton(R.string.check_usage_stats_setting, DialogClickListener(2, this))
                .setNegativeButton(
                    R.string.menu_exit,
                    DismissListener(0)
                )
                .create()
                .show()
        }
        else if(requestCode == 1){

            // For request code 1, the log archive in the files directory is deleted whatever the
            // result code is.
            val logTarFile = File(AppUtils.getFilesDirPath() + "/" + "log.tar.gz")

            if(logTarFile.exists()) {
                logTarFile.delete()
            }
        }

        // super is called last so that attached fragments still receive the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The activity observes ProcessLifecycleOwner, so this method runs when the app as a whole
     * moves to the foreground, not on each start of this activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {

        // This callback gets tag 1; the greeting request in onCreate uses tag 0.
        val rcVals = HttpCallback(this, 1)

        try{
            // The two-letter language code ends the path, e.g. "ko" or "en".
            val urlText = ApiClient.baseUrl() + ApiClient.RECENT_EVENT_PATH + Locale.getDefault().language
            val url = URL(urlText)
            // The cast throws ClassCastException if the base URL is not https. The catch below
            // logs that error along with URL errors.
            val request = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection

            // The custom verifier applies only to this connection.
            request.hostnameVerifier = ApiHostnameVerifier()
            // The connect timeout is 1000 ms; the read timeout keeps its default.
            request.connectTimeout = 1000
            val http = CrashReporter(19, request)
            // Only exceptions thrown while building or sending the request reach the catch below.
            http.sendMethodRequest("GET", ResultCallback(6, rcVals), SimpleCallback(4))
        }
        catch(ex: Exception){
            Log.e("CrashLog","Except on getRecentEvent: failed to create http request")
            FirebaseCrashlytics.getInstance().log("Except on getRecentEvent: failed to create http request")
            Log.e("CrashLog",ex.toString())
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Only refresh when returning to the foreground, not on the first start
        if(foregroundCount++ > 0) {

            // The task runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            lifecycleScope.launch(block = ForegroundTask(this, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The trace covers onCreate up to the trace.stop call at its end.
        val trace = FirebasePerformance.startTrace("MainActivity.OnCreate")

        // On API 28 and higher, content may extend into a short-edge display cutout. This is set
        // before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        super.onCreate(savedInstanceState)

        // Both refs are handed to the splash keep-on-screen condition and to the two coroutines
        // below, so progress is shared through these mutable holders.
        val startupDone = Ref.BooleanRef()
        val splashDelayDone = Ref.BooleanRef()

        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(SplashCondition(startupDone, 8, splashDelayDone))

        // The binding is inflated with no parent and attached later through
        // setContentView(binding.root).
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)

        // lifecycleScope uses the immediate main dispatcher, so each task starts at once and runs
        // until it first suspends.
        lifecycleScope.launch(
            block = SplashDelayTask(
                splashDelayDone,
                null
            )
        )

        lifecycleScope.launch(
            block = StartupTask(
                this,
                startupDone,
                null
            )
        )

        setContentView(binding.root)

        InsetsSupport.setOnApplyWindowInsetsListener(binding.titleLayout, SimpleCallback(7))
        InsetsSupport.setOnApplyWindowInsetsListener(binding.promotionView, SimpleCallback(6))

        // The device id becomes the Crashlytics user only when one is stored.
        val deviceId = AppUtils.getUserInfoId()

        if(deviceId != null) {
            FirebaseCrashlytics.getInstance().setUserId(deviceId)
        }

        uiReceiver = UiEventReceiver(this, this)

        run {

            // Only the size bits of screenLayout are compared. Every size below XLARGE, including
            // undefined (0), is locked to portrait.
            @Suppress("DEPRECATION")
            val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

            if (screenSize < Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // The greeting request follows the same steps as the recent-event request in
        // onAppForegrounded, but with tag 0 and its own callbacks.
        val rcVals = HttpCallback(this, 0)

        try{
            val urlText = ApiClient.baseUrl() + ApiClient.HELLO_PATH + Locale.getDefault().language
            val url = URL(urlText)
            val request = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection

            request.hostnameVerifier = ApiHostnameVerifier()
            request.connectTimeout = 1000
            val http = CrashReporter(19, request)
            http.sendMethodRequest("GET", ResultCallback(7, rcVals), SimpleCallback(5))
        }
        catch(ex: Exception){

            Log.e("CrashLog","Except on hello: failed to create http request")
            FirebaseCrashlytics.getInstance().log("Except on hello: failed to create http request")
            Log.e("CrashLog",ex.toString())
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // ProcessLifecycleOwner outlives this activity, which is why onDestroy removes the
        // observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val outMetrics = DisplayMetrics()

        val display = windowManager.defaultDisplay

        display.getMetrics(outMetrics)

        val height = outMetrics.heightPixels

        var statusLpt = binding.stateLayout.layoutParams
        // The state view is a square whose side is the smaller of a quarter of the screen height
        // and dpToPx(250). With a height of 2400 px and dpToPx(250) returning 750, the side is
        // 600. The ripple view is then 900 and the ripple background 1200.
        statusLpt.height = min((height / 4).toFloat(), DimensUtils.dpToPx(250)).toInt()
        statusLpt.width = statusLpt.height
        val stateSize = statusLpt.height

        statusLpt = binding.rippleView.layoutParams
        statusLpt.height = (stateSize * 1.5).toInt()
        statusLpt.width = statusLpt.height

        statusLpt = binding.rippleBackground.layoutParams
        statusLpt.height = stateSize * 2
        statusLpt.width = statusLpt.height

        // This handles the intent the activity was launched with; onNewIntent handles later ones.
        handlePushIntent(intent)

        // Mode 0 is MODE_PRIVATE. Until consent has been stored, only the dialog is shown, so the
        // token fetch and key migration below are skipped on that launch.
        var preference = getSharedPreferences("unicornHttps", 0)
        var isSetAccessPermission = preference.getBoolean("isSetAccessPermission", false)

        if(!isSetAccessPermission) {

            val listener = DeferredAction(2)

            var dialog = AccessPermissionDialog()
            dialog.binding = ActionCallback(this, 3, listener)
            dialog.show(
                supportFragmentManager,
                "DIALOG"
            )
        }
        else{

            val deviceId = AppUtils.getUserInfoId()
            val context = App.appContext
            // Push defaults to enabled and ad push to disabled when the keys are absent.
            val isPushEnabled = AppUtils.getPrefs(context).getBoolean("isPushEnabled", true)
            val isAdPushEnabled = AppUtils.getPrefs(context).getBoolean("is.ad.push.enabled", false)

            val pushSettings = PushSettings()
            pushSettings.pushEnabled = isPushEnabled
            pushSettings.adPushEnabled = isAdPushEnabled

            PushToken.fetch(
                ActionCallback(
                    deviceId, 2, pushSettings
                )
            )

            // Migrates the old ad push preference key
            if ((!AppUtils.getPrefs(this).contains("is.ad.push.enabled")) &&
                (AppUtils.getPrefs(this).contains("isAdPushEnabled"))
            ){
                // This runs only when the new key is missing and the old key is present. The
                // server is told only when the migrated value is true.
                val isAdPushEnabled = AppUtils.getPrefs(this).getBoolean("isAdPushEnabled",false)

                AppUtils.setAdPushEnabled(this, isAdPushEnabled)

                if(isAdPushEnabled){

                    AdPushApi.sendAdPushEnable(this, isAdPushEnabled, DeferredAction(3))
                }
            }
        }

        window.statusBarColor = Color.parseColor("#1e1d2f")

        binding.rippleView.setUseStroke(true)

        val strokeColor = Color.parseColor("#413e74")
        binding.rippleView.setColor(strokeColor)

        // isChecked is set before the listener is attached on the next lines, so the initial state
        // does not trigger SwitchListener.
        if(VpnController.vpnStarted){

            showVpnOnState()
            binding.vpnSwitch.isChecked = true
        }
        else{

            showVpnOffState()
            binding.vpnSwitch.isChecked = false
        }

        binding.vpnSwitch.setOnCheckedChangeListener(SwitchListener(2, this))

        // Both buttons share one listener class and are told apart by tags 0 and 1.
        binding.stateButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.actionButton.setOnClickListener(ButtonClickListener(this, 1))

        val turnedOnVpn = AppUtils.getPrefs(this).getBoolean("hadTurnOnVpn", false)

        // The third argument is true once a VPN consent has succeeded, as stored in
        // onActivityResult.
        RateThisApp.config = RateConfig(
            15,
            60,
            turnedOnVpn
        )

        val preferences = getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0)
        val editor = preferences.edit()

        // On the first run, the install time is taken from the package's firstInstallTime. If the
        // package lookup fails, the current time is used instead.
        if(preferences.getLong("rta_install_date", 0L) == 0L){

            val dateFirstLaunch = run {
                val packageManager = packageManager

                try {
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    Date(packageInfo.firstInstallTime)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    Date()
                }
            }

            editor.putLong("rta_install_date", dateFirstLaunch.time)
            dateFirstLaunch.toString()
        }

        RateThisApp.activity = this@MainActivity

        var launchTimes = preferences.getInt("rta_launch_times", 0)

        // The launch count goes up on every onCreate. apply updates the in-memory preferences at
        // once, so the reads below see the new values.
        editor.putInt("rta_launch_times", ++launchTimes)
        editor.apply()

        // This value comes from a separate "HttpsGuard" file; a missing key gives 0.
        RateThisApp.reviewedVersion = getSharedPreferences("HttpsGuard", Context.MODE_PRIVATE)
            .getInt("VERSION", 0)

        val rateDialogShown = preferences.getLong("rta_install_date", 0L)

        RateThisApp.installDate   = Date(rateDialogShown)
        RateThisApp.launchTimes   = preferences.getInt("rta_launch_times", 0)
        val doLaterClicked = preferences.getBoolean("rta_opt_out", false)
        val remindClickDate = preferences.getLong("rta_ask_later_date", 0L)

        // A missing key gives the epoch, so the ask-later wait is already over for users who never
        // chose later.
        RateThisApp.askLaterDate = Date(remindClickDate)

        val optOut = getSharedPreferences("HttpsGuard", Context.MODE_PRIVATE)
            .getLong("review",  0L)

        RateThisApp.reviewDate = Date(optOut)

        val prefs = getSharedPreferences("kr.co.tordedor.httpsguard.RateThisApp", 0)

        val dateFirstLaunch2 = Date(prefs.getLong("rta_install_date", 0))

        dateFirstLaunch2.toString()
        val launchTimes2 = prefs.getInt("rta_launch_times", 0)
        val optOut2 = prefs.getBoolean("rta_opt_out", false)

        // These three values are thresholds in milliseconds: three days after install, then
        // config-based day counts for ask-later and for the review interval.
        val minDaysUntilPrompt = TimeUnit.DAYS.toMillis(
            3
        )
        val minDaysUntilPrompt1 = TimeUnit.DAYS.toMillis(
            RateThisApp.config.askLaterDays.toLong()
        )
        val minLaunchesUntilPrompt = TimeUnit.DAYS.toMillis(
            RateThisApp.config.reviewIntervalDays.toLong()
        )

        val now = Date().time

        // The dialog needs a reviewed version below 181, an enabled config, at least three
        // launches, three days since install, and the ask-later wait passed. It also needs either
        // no reviewed version or the review interval passed. For example, three launches four days
        // after install, never postponed, with VERSION 0 and an enabled config, shows the dialog.
        if ( (181 > RateThisApp.reviewedVersion) && (RateThisApp.config.isEnabled)
            && (RateThisApp.launchTimes >= 3)
            && (now - RateThisApp.installDate.time >= minDaysUntilPrompt)
            && (now - RateThisApp.askLaterDate.time >= minDaysUntilPrompt1)
            && ((RateThisApp.reviewedVersion <= 0)
                || (now - RateThisApp.reviewDate.time >= minLaunchesUntilPrompt)
            )
        ) {

            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
            val dialogRef = RateThisApp.dialogRef

            // A dialog that is still referenced and not yet collected blocks a second one, for
            // example when onCreate runs again.
            if((dialogRef == null) || (dialogRef.get() == null)){

                dialogBuilder.setTitle(R.string.dialog_rate_this_app_title_text)
                dialogBuilder.setMessage(R.string.dialog_rate_this_app_message_text)
                // Back and outside touches cannot dismiss the dialog; one of the three buttons
                // must be chosen.
                dialogBuilder.setCancelable(false)

                // All three buttons share RateDialogClickListener and are told apart by tags 0, 1
                // and 2.
                dialogBuilder.setPositiveButton(R.string.dialog_rate_this_app_rate_now_button_text, RateDialogClickListener(this, 0))
                dialogBuilder.setNeutralButton(R.string.dialog_rate_this_app_later_button_text, RateDialogClickListener(this, 1))
                dialogBuilder.setNegativeButton(R.string.dialog_rate_this_app_never_button_text, RateDialogClickListener(this, 2))

                dialogBuilder.setOnCancelListener(RateDialogCancelListener(0, this))
                dialogBuilder.setOnDismissListener(RateDialogDismissListener())

                val dialog = dialogBuilder.create()
                dialog.show()

                RateThisApp.dialogRef = WeakReference(dialog)
            }
        }

        // These actions arrive through LocalBroadcastManager, so only senders in this process
        // reach uiReceiver.
        val intentFilter = IntentFilter()

        intentFilter.addAction("main.activity.ui.off")
        intentFilter.addAction("main.activity.ui.on")
        intentFilter.addAction("main.activity.show.vpn.except.dialog")

        uiReceiver?.let {

            LocalBroadcastManager.getInstance(this).registerReceiver(it, intentFilter)
        }

        trace.stop()
    }

    override public fun onDestroy() {

        uiReceiver?.let {

            val broadcastManager = LocalBroadcastManager.getInstance(this)

            broadcastManager.unregisterReceiver(it)
        }
        // Removing the observer stops the process lifecycle from keeping this destroyed activity
        // and calling onAppForegrounded on it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {

        handlePushIntent(intent)
        super.onNewIntent(intent)
        // setIntent makes the next onResume read this intent, so its isTile extra is checked too.
        setIntent(intent)
    }

    override fun onResume() {

        super.onResume()

        run {

            // A stored id below 2, or a missing key (read as 0), makes setAds receive true.
            val appBarLayoutBool = PreferenceUtils.getPreferences().getInt("menu.top.ad.last.id", 0) < 2
            binding.setAds(appBarLayoutBool)
        }

        try{
            val intent = intent

            // When isTile is true, VpnService.prepare returns null if consent was already given.
            // In that case nothing is launched; otherwise the consent screen opens with request
            // code 2.
            if(intent.getBooleanExtra("isTile", false)){

                val intent = VpnService.prepare(this)
                if (intent != null) {
                    startActivityForResult(
                        intent,
                        2
                    )
                }
            }

            // The extra is removed so that later resumes of the same intent do not open the
            // consent screen again.
            intent.removeExtra("isTile")

            // The broadcast sets the launcher badge count to 0 for this package and launcher
            // activity name. The name may be null.
            val mMessageIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            mMessageIntent.putExtra("badge_count", 0)
            mMessageIntent.putExtra("badge_count_package_name", packageName)
            mMessageIntent.putExtra("badge_count_class_name", getLauncherActivityName(this))

            sendBroadcast(mMessageIntent)

            if(!resumedOnce){
                resumedOnce = true
                return
            }

            // The flag is consumed here so the on state is forced only on the resume that follows
            // a granted consent.
            if(vpnPermissionGranted){

                showVpnOnState()
                binding.vpnSwitch.isChecked = true
                vpnPermissionGranted = false
                return
            }

            if(VpnController.vpnStarted){

                showVpnOnState()
                binding.vpnSwitch.isChecked = true
            }
            else{
                showVpnOffState()
                binding.vpnSwitch.isChecked = false
            }
        }
        catch (ex: Exception){

            val logString = "MainActivity: Except on OnResume: ${ex.message}"

            Log.e("CrashLog", logString)
            FirebaseCrashlytics.getInstance().log(logString)
            Log.e("CrashLog", ex.toString())
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * All launcher activities on the device are queried, and the first one whose package matches
     * this app is returned. If none matches, null is returned.
     */
    fun getLauncherActivityName(activity: MainActivity): String? {

        val pm = activity.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

        val resolveInfoList = pm.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            0
        )

        for (resolveInfo in resolveInfoList) {

            if (resolveInfo.activityInfo.applicationInfo.packageName == this@MainActivity.packageName) {
                return resolveInfo.activityInfo.name
            }
        }

        return null
    }

    suspend fun showPromotion(promotion: Promotion) {

        try {

            // An svg image is preferred over a plain url; with no icon, nothing is loaded.
            val image = promotion.content.banner.icon
            val imageUrl = image?.svg ?: image?.url

            if (imageUrl != null) {

                // Loads the banner image before the promotion is bound
                val drawable: Drawable = DrawableUtils.loadDrawable(this, imageUrl)
            }
        } catch (ex: Exception) {
            // The promotion is still bound when the image fails to load
        }

        // The promotion is bound even when loading the drawable fails.
        binding.setPromotion(promotion)

        binding.promotionView.setOnClickListener(ClickAction(promotion, 3, this))
    }

    fun handlePushIntent(intent: Intent) {

        // A missing pushId gives -1, which skips the block below; an id of 0 is still handled.
        val pushId = intent.getIntExtra("pushId", -1)
        val pushLink = intent.getStringExtra("link")
        val isAdPush = intent.getBooleanExtra("isAd", false)

        if(pushId > -1) {

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The notification with the same id is cancelled before the read request is sent.
            manager.cancel(pushId)

            // For pushId 42, the path ends in PUSH_PATH + "/42/read-push", and the request is sent
            // with the PATCH method.
            val urlText = ApiClient.baseUrl() + ApiClient.PUSH_PATH + "/" + pushId + "/read-push"

            try {

                val url = URL(urlText)
                val request =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection

                request.hostnameVerifier = ApiHostnameVerifier()
                request.connectTimeout = 1000
                val http = CrashReporter(19, request)
                http.sendMethodRequest("PATCH", SimpleCallback(2), SimpleCallback(3))
            } catch (ex: Exception) {

                Log.e("CrashLog","Except on readPushNotification: failed to create http request")
                FirebaseCrashlytics.getInstance().log("Except on readPushNotification: failed to create http request")
                Log.e("CrashLog",ex.toString())
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            val firebaseAnalytics = App.firebase.analytics
            val bundle = Bundle()
            bundle.putInt("push_id", pushId)

            // The ad flag decides which of the two click events is logged with the push_id.
            if(isAdPush) {

                firebaseAnalytics.logEvent("ad_push_click", bundle)
            }
            else{

                firebaseAnalytics.logEvent("push_click", bundle)
            }
        }

        // The link is opened whether or not a pushId was present.
        if(pushLink != null) {

            IntentUtils.openUri(this, Uri.parse(pushLink))
        }
    }

    fun showVpnOffState() {

        // The ripple animation is stopped before its views are hidden.
        binding.rippleView.stopRippleAnimation()
        binding.rippleView.setVisibility(View.INVISIBLE)
        binding.rippleBackground.setVisibility(View.INVISIBLE)
        binding.stateButton.setImageResource(R.drawable.ic_state_vpn_off)
        binding.stateContent.setText(R.string.state_content_off)
        binding.stateDescription.setText(R.string.state_description_off)
    }

    fun showVpnOnState() {

        // The ripple view is made visible before its animation starts.
        binding.rippleView.setVisibility(View.VISIBLE)
        binding.rippleView.startRippleAnimation()
        binding.rippleBackground.setVisibility(View.VISIBLE)
        binding.stateButton.setImageResource(R.drawable.ic_state_vpn_on)
        binding.stateContent.setText(R.string.state_content_on)
        binding.stateDescription.setText(R.string.state_description_on)
    }

}
