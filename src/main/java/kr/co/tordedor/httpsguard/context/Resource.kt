/*
 * Wraps a long handle to native line-based text and passes every operation to a native function
 * with that handle. Parceling writes only the handle, so a copy built from a parcel passes the
 * same handle to read, write and destroy.
 */
package kr.co.tordedor.httpsguard.context

import android.os.Parcel
import android.os.Parcelable

import java.util.Collections
import java.util.LinkedList

class Resource(var handle: Long): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Runs when the class is initialized, so the native library is loaded before any external
         * call on a Resource.
         */
        init {
            System.loadLibrary("unicorn-https-core")
        }
    }

    private external fun write(handle: Long, data: String?)
    private external fun read(handle: Long): String
    private external fun add(handle: Long, line: String)
    private external fun contains(handle: Long, line: String): Boolean
    private external fun removeByText(handle: Long, text: String)
    private external fun destroy(handle: Long)
    private external fun exists(handle: Long): Boolean

    fun readLines(): LinkedList<String> {
        val list = LinkedList<String>()
        val text = read(handle)
        // Splits on LF or CRLF and keeps empty pieces: "a\nb\n" gives [a, b, ""], and an empty
        // text gives one empty string.
        val lines = Regex("\\r?\\n").split(text).toTypedArray()
        Collections.addAll(list, *lines)
        return list
    }

    fun addLine(line: String) {
        add(handle, line)
    }

    fun writeText(text: String?) {
        write(handle, text)
    }

    fun removeLine(line: String) {
        removeByText(handle, line)
    }

    fun containsLine(line: String) : Boolean {
        return contains(handle, line)
    }

    /**
     * The handle field is not cleared, so later calls still pass the same value and isAlive
     * reports what native exists returns for it.
     */
    fun release() {
        destroy(handle)
    }

    fun isAlive() : Boolean {
        return exists(handle)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(handle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
