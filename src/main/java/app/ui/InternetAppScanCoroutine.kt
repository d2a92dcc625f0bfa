/*
 * Runs a permission-based scan of installed packages after a 300 ms pause, builds an AppItem for
 * each matching package, stores the list on the activity and then starts HideLoadingCoroutine on
 * the main thread. Packages whose AppItem constructor throws are left out of the list.
 */
package app.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import kr.co.tordedor.httpsguard.App
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.tordedor.httpsguard.AppManagementActivity

/**
 * Collects the installed apps that request a network-related permission
 * and hands them to the activity.
 */
suspend fun scanInternetApps(activity: AppManagementActivity) {
    delay(300L)
    val resultArr = LinkedList<AppItem>()
    val appArr = LinkedList<PackageInfo>()

    val packageManager = App.appContext.packageManager
    val list = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
    for (packageInfo in list) {
        // Packages that request no permissions at all are skipped.
        val arrayPermissions = packageInfo.requestedPermissions ?: continue
        for (permission in arrayPermissions) {
            // Any one of the seven listed permissions is enough; every other permission is passed
            // over.
            if (!TextUtils.equals(permission, "android.permission.INTERNET") && !TextUtils.equals(permission, "android.permission.ACCESS_NETWORK_STATE") && !TextUtils.equals(permission, "android.permission.CHANGE_NETWORK_STATE") && !TextUtils.equals(permission, "android.permission.ACCESS_WIFI_STATE") && !TextUtils.equals(permission, "android.permission.CHANGE_WIFI_STATE") && !TextUtils.equals(permission, "android.permission.ACCESS_DOWNLOAD_MANAGER") && !TextUtils.equals(permission, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS")) {
                continue
            }
            appArr.add(packageInfo)
            // Stopping at the first match adds each package once, even if it requests several
            // listed permissions.
            break
        }
    }
    for (app in appArr) {
        try {
            resultArr.add(AppItem(activity, activity, app.packageName))
        } catch (e: Exception) {
        }
    }

    // The list is assigned before the main-thread coroutine is launched, so it is in place when
    // that coroutine starts.
    activity.pendingList = resultArr
    @Suppress("UNCHECKED_CAST")
    CoroutineScope(Dispatchers.Main).launch(block = HideLoadingCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}
