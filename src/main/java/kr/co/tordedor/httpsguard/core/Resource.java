package kr.co.tordedor.httpsguard.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A native text list addressed by its pointer, key. Only the pointer crosses a Parcel, so an
 * unparcelled copy addresses the same native list. The companion holds the natives.
 */
public final class Resource implements Parcelable {
    public static final Resource$Companion Companion = new Resource$Companion();

    public static final Parcelable.Creator<Resource> CREATOR = new Parcelable.Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel parcel) {
            return new Resource(parcel.readLong());
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };

    public final long key;

    public Resource(long key) {
        this.key = key;
    }

    /** The whole text of the list, lines joined by '\n'. */
    public static String readText(long ptr) {
        return Resource$Companion.read(ptr);
    }

    /** Frees the native handle; the stored list stays. */
    public static void release(long ptr) {
        Resource$Companion.delete(ptr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(key);
    }
}
