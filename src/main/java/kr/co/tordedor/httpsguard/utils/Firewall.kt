/*
 * A Kotlin facade over a native per-package firewall that keeps separate Wi-Fi and cellular block
 * flags. All firewall state lives in native code, and init passes it a path. PackageBlockState
 * asks native code afresh on every property read. FirewallFiles moves stored list files: one
 * method moves a file from external app storage into internal storage, and the other rewrites a
 * file of numeric UIDs as package names, one per line.
 */
package kr.co.tordedor.httpsguard.utils

import java.io.File
import java.io.FileOutputStream

import kr.co.tordedor.httpsguard.App

object Firewall {
    /**
     * Holds only the package name; each getter calls native code, so it shows the current flag,
     * not a snapshot.
     */
    class PackageBlockState(val packageName: String) {
        val isCellBlocked: Boolean
            get() = Firewall.isCellBlocked(
                packageName
            )
        val isWifiBlocked: Boolean
            get() = Firewall.isWifiBlocked(
                packageName
            )
    }

    @JvmStatic
    private external fun nativeInit(path: String)
    fun init(path: String) {
        nativeInit(path)
    }

    @JvmStatic
    private external fun nativeReset()
    fun reset() {
        nativeReset()
    }

    @JvmStatic
    private external fun nativeSetShouldBlockWifi(pkg: String, block: Boolean)
    fun setShouldBlockWifi(pkg: String, block: Boolean) {
        nativeSetShouldBlockWifi(pkg, block)
    }

    @JvmStatic
    private external fun nativeSetShouldBlockCell(pkg: String, block: Boolean)
    fun setShouldBlockCell(pkg: String, block: Boolean) {
        nativeSetShouldBlockCell(pkg, block)
    }

    @JvmStatic
    private external fun nativeGetCellListFileName(): String
    fun getCellListFileName(): String {
        return nativeGetCellListFileName()
    }

    @JvmStatic
    private external fun nativeGetWifiListFileName(): String
    fun getWifiListFileName(): String {
        return nativeGetWifiListFileName()
    }

    @JvmStatic
    private external fun nativeGetPackages(): String
    fun getPackages(): String {
        return nativeGetPackages()
    }

    @JvmStatic
    private external fun nativeGetShouldBlockWifi(pkg: String): Boolean
    fun isWifiBlocked(pkg: String): Boolean {
        return nativeGetShouldBlockWifi(pkg)
    }

    @JvmStatic
    private external fun nativeGetShouldBlockCell(pkg: String): Boolean
    fun isCellBlocked(pkg: String): Boolean {
        return nativeGetShouldBlockCell(pkg)
    }

    object FirewallFiles {
        fun moveFileFromExternal(file: String) {
            val context = App.appContext
            val externalFilesDir = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                val externalFile = File(externalFilesDir, file)
                val internalFile = File(context.filesDir, file)

                // An existing internal file is never overwritten. The external file is deleted
                // only after copyTo returns, and any exception is ignored.
                if (externalFile.exists() && !internalFile.exists()) {
                    try {
                        externalFile.copyTo(internalFile)
                        externalFile.delete()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun convertUidsToPackages(file: String) {
            val context = App.appContext
            val uidFile = File(context.filesDir, file)
            var newData: String = ""

            if (uidFile.exists()) {
                for (uid in uidFile.readLines()) {
                    try {
                        // A line that is not an integer throws here, and the outer catch returns
                        // with the file untouched. This is also why running the method again on an
                        // already converted file changes nothing.
                        val uidNumber = uid.toInt()
                        val packageName: String? = try {
                            context.packageManager.getPackagesForUid(uidNumber)?.get(0)
                        } catch (ex: Exception) {
                            null
                        }
                        if (packageName != null) {
                            newData += packageName + "\n"
                        }
                    } catch (exception: Exception) {
                        return
                    }
                }
            }

            // Also reached when the file did not exist, in which case an empty file is created.
            uidFile.delete()
            FileOutputStream(uidFile).use {
                stream -> stream.write(newData.toByteArray(Charsets.UTF_8))
            }
        }
    }
}
