/*
 * Immutable promotion record holding an id, an ISO end-date string and its Content. The
 * constructor is fed a bitmask by PromotionSerializer and throws a missing-field error unless all
 * three bits are set. The Companion field holds a PromoFetcher.
 */
package app.promotion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Promotion {
    public static final PromoFetcher Companion = new PromoFetcher();

    public final Content content;

    public final String endDateIso;

    public final String id;

    public Promotion(int seenFields, String id, String endDateIso, Content content) {
        // all three properties are required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, PromotionSerializer.INSTANCE.c());
            throw null;
        }
        this.id = id;
        this.endDateIso = endDateIso;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promotion)) {
            return false;
        }
        Promotion promotion = (Promotion) obj;
        if (!Intrinsics.areEqual(this.id, promotion.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateIso, promotion.endDateIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, promotion.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (id*31 + endDateIso)*31 + content, using the same fields equals compares.
        return this.content.hashCode() + (this.id.hashCode() * 31 + this.endDateIso.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Prints endDateIso under the label endDate.
        return "Promotion(id=" + this.id + ", endDate=" + this.endDateIso + ", content=" + this.content + ")";
    }
}
