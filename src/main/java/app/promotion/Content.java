/*
 * Pairs a required Banner with an optional BottomSheet. The constructor receives a bitmask from
 * ContentSerializer saying which of the two were read.
 */
package app.promotion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Content {
    public static final ContentCompanion Companion = new ContentCompanion();

    public final Banner banner;

    public final BottomSheet bottomSheet;

    public Content(int seenFields, Banner banner, BottomSheet bottomSheet) {
        // the banner is required, the bottom sheet is optional
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ContentSerializer.INSTANCE.c());
            throw null;
        }
        this.banner = banner;
        // Bit 2 decides the bottom sheet: when the bit is clear, the field is null even if a
        // non-null argument was passed, so the mask rather than the argument controls presence.
        if ((seenFields & 2) == 0) {
            this.bottomSheet = null;
        } else {
            this.bottomSheet = bottomSheet;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        if (!Intrinsics.areEqual(this.banner, content.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomSheet, content.bottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null bottom sheet adds 0, so the hash is the banner hash * 31 when no sheet is
        // present.
        int iHashCode = this.banner.hashCode() * 31;
        BottomSheet bottomSheet = this.bottomSheet;
        return iHashCode + (bottomSheet == null ? 0 : bottomSheet.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(banner=" + this.banner + ", bottomSheet=" + this.bottomSheet + ")";
    }
}
