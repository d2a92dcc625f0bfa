/*
 * Handles Firebase Cloud Messaging callbacks: it turns incoming messages into system notifications
 * that open MainActivity, and it reports refreshed push tokens to the server. onMessageReceived
 * first completes a message that lacks a notification or data map from its raw bundle. It then
 * copies pushNotificationId, ad and link from the data into the intent extras and posts through
 * the fcm channel. onNewToken collects the locale and two push preference flags and sends them
 * with the token through ApiClient.updateUserInfo, which receives three callbacks.
 */
package kr.co.tordedor.httpsguard

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Looper
import app.net.ApiClient
import com.google.firebase.messaging.NotificationParams
import channels.NotificationChannels
import androidx.collection.ArrayMap
import com.google.firebase.messaging.FirebaseMessagingService
import kr.co.tordedor.httpsguard.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import actions.ActionRunner
import push.PushEnabledRequest
import push.PushTokenRequest
import app.ui.AppUtils
import app.ui.PushRegisterCallback
import app.ui.PushTokenCallback
import java.util.Locale

class UnicornFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val bundle = remoteMessage.bundle
        // A message with no notification block gets one built from the raw bundle, but only when
        // the bundle passes NotificationParams.isNotification.
        if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(bundle))
        }

        remoteMessage.notification?.run {
            // The data map is rebuilt only when it is null; an existing map, even an empty one, is
            // kept.
            if (remoteMessage.data == null) {
                // Keep only the plain string entries that are not reserved by the messaging service
                remoteMessage.data = ArrayMap<String, String>(0).apply {
                    // Values that are not Strings are skipped, so numbers or nested bundles never
                    // reach the data map.
                    for (key in bundle.keySet()) {
                        val value = bundle.get(key)
                        if (value is String) {
                            val value2 = value as String?
                            if ((!key.startsWith("google.")) && (!key.startsWith("gcm.")) && (!key.equals("from")) && (!key.equals("message_type")) && (!key.equals("collapse_key"))) {
                                // The !! cannot throw, because value was just checked to be a
                                // String.
                                put(key, value2!!)
                            }
                        }
                    }
                }
            }

            remoteMessage.data.also { data ->
                val pushId = (data["pushNotificationId"] as String?)?.toInt() ?: -1
                // Only the exact text "true" counts; "TRUE", "1" or a missing key all give false.
                val isAd = (data["ad"] as String?) == "true"
                val link = data["link"] as String?
                val mainIntent = Intent(this@UnicornFirebaseMessagingService, MainActivity::class.java).apply {
                    putExtra("link", link)
                    putExtra("isAd", isAd)
                    putExtra("pushId", pushId)
                }

                // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is added there. Because every message uses request code 100, FLAG_CANCEL_CURRENT
                // replaces the previous message's intent with one carrying the new extras.
                val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(this@UnicornFirebaseMessagingService, 100, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else PendingIntent.getActivity(this@UnicornFirebaseMessagingService, 100, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT)

                val channelCode = NotificationChannels.fcm
                val action = ActionRunner(3, pendingIntent)
                // "notification" is the NOTIFICATION_SERVICE name.
                val manager = App.appContext.getSystemService("notification") as NotificationManager
                // The id is (position shl 28) or 1, for example position 2 gives 536870913. Each
                // channel thus has a single fixed id, so a new push replaces that channel's
                // earlier notification. Positions up to 7 keep the id positive.
                manager.notify(channelCode.position shl 28 or 1, channelCode.buildNotification(title as String?, body as String?, action))
            }
        }
    }

    override fun onNewToken(token: String) {
        // Gives this thread a looper for the work below, unless an earlier token left it one. The
        // looper is told to quit before loop, so loop runs what the work posted and returns.
        if (Looper.myLooper() == null) Looper.prepare()
        // All registration work depends on a stored user info id.
        AppUtils.getUserInfoId()?.let { userInfoId ->
            val currentLocale = Locale.getDefault()
            // The two-letter language code, e.g. "ko".
            val languageCode = currentLocale.language
            // An empty language code is sent as "NONE".
            val appLocale = if (languageCode.length == 0) "NONE" else languageCode
            val country: String? = currentLocale.country
            // A null or empty country (normally a two-letter code such as "KR") is sent as "NONE".
            val countryLocale = if (country != null && country.length != 0) country else "NONE"
            val pushToken = PushTokenRequest(token,
                "android",
                Build.VERSION.SDK_INT,
                appLocale,
                countryLocale
            )

            val context = App.appContext
            // With no saved choice, general pushes default to on and ad pushes to off.
            val isPushEnabled = AppUtils.getPrefs(context).getBoolean("isPushEnabled", true)
            val isAdPushEnabled = AppUtils.getPrefs(context).getBoolean("is.ad.push.enabled", false)
            // The request carries both flags exactly as read from the preferences.
            val pushEnabled = PushEnabledRequest().also {
                it.pushEnabled = isPushEnabled
                it.adPushEnabled = isAdPushEnabled
            }

            // Only reached when a user info id exists; without one nothing is sent, but the looper
            // still runs.
            ApiClient.updateUserInfo(userInfoId, pushToken, pushEnabled,
                PushTokenCallback(userInfoId, pushToken, 0),
                PushRegisterCallback(userInfoId, pushToken, pushEnabled, 0),
                PushRegisterCallback(userInfoId, pushToken, pushEnabled, 1)
            )
        }; Looper.myLooper()!!.quitSafely(); Looper.loop()
    }

    companion object {
        /**
         * Constant 0, exposed as a static Java field.
         */
        @JvmField val defaultIndex: Int = 0
    }
}
