/*
 * Immutable holder for a bottom sheet's height ratio, background color, HTML and a nested string
 * map called dataScripts. Its constructor takes a bitmask of seen properties first and refuses to
 * build the object unless all four bits are set, reporting the error against
 * BottomSheetSerializer's descriptor. The static serializers array is indexed by property
 * position.
 */
package app.promotion;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BottomSheet {
    public static final BottomSheetCompanion Companion = new BottomSheetCompanion();

    public static final y4.a_2[] serializers;

    public final String backgroundColor;

    public final String html;

    public final HashMap<String, HashMap<String, String>> dataScripts;

    public final double heightRatio;

    static {
        // Only the fourth slot gets a serializer, built by wrapping C4.q_2.a in C4.g_2 and
        // wrapping that result in another C4.g_2. The first three slots stay null.
        C4.q_2 stringSerializer = C4.q_2.a;
        C4.g_2 stringMapSerializer = new C4.g_2(stringSerializer, 0);
        serializers = new y4.a_2[]{null, null, null, new C4.g_2(stringMapSerializer, 0)};
    }

    public BottomSheet(int seenFields, double heightRatio, String backgroundColor, String html, HashMap dataScripts) {
        // each bit marks a decoded property; all four are required
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, BottomSheetSerializer.INSTANCE.c());
            throw null;
        }
        this.heightRatio = heightRatio;
        this.backgroundColor = backgroundColor;
        this.html = html;
        this.dataScripts = dataScripts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheet)) {
            return false;
        }
        BottomSheet bottomSheet = (BottomSheet) obj;
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0, unlike
        // ==.
        if (Double.compare(this.heightRatio, bottomSheet.heightRatio) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, bottomSheet.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, bottomSheet.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataScripts, bottomSheet.dataScripts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.heightRatio);
        return this.dataScripts.hashCode() + ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31 + this.backgroundColor.hashCode()) * 31 + this.html.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "BottomSheet(heightRatio=" + this.heightRatio + ", backgroundColor=" + this.backgroundColor + ", html=" + this.html + ", dataScripts=" + this.dataScripts + ")";
    }
}
