/*
 * Builds a Resource for the censorship-bypassing app list: the Kotlin callback is wrapped in
 * Function, passed to native code, and the long it returns becomes the handle.
 */
package kr.co.tordedor.httpsguard.context

import java.util.Arrays

import kr.co.tordedor.httpsguard.utils.Function

object ResourceManager {
    object Factory {
        fun create(onDumpListener: () -> Unit): Resource {
            return Resource(createBypassingAppList(Function(onDumpListener)))
        }
    }

    @JvmStatic
    private external fun nativeCreateCensorshipBypassingAppList(logger: Function) : Long
    fun createBypassingAppList(logger: Function): Long {
        return nativeCreateCensorshipBypassingAppList(logger)
    }


    /**
     * Arrays.asList gives a fixed-size list, so elements can be replaced but not added or removed.
     */
    val bypassPackages = Arrays.asList(
        "com.samsung.android.spay",
        "com.android.captiveportallogin",
        "com.android.mss"
    )
}
