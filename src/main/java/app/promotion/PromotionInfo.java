/*
 * Holds an enabled flag and a JSON string. The constructor requires both bits of the
 * seen-properties mask and throws a missing-field error otherwise.
 */
package app.promotion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PromotionInfo {
    public static final PromotionInfoCompanion Companion = new PromotionInfoCompanion();

    public final String contentJson;

    public final boolean enabled;

    /**
     * The parameter order is contentJson then enabled, while the serializer's descriptor lists
     * enabled at index 0 (bit 1) and content_json at index 1 (bit 2).
     */
    public PromotionInfo(int seenFields, String contentJson, boolean enabled) {
        // both properties are required
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PromotionInfoSerializer.INSTANCE.c());
            throw null;
        }
        this.enabled = enabled;
        this.contentJson = contentJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionInfo)) {
            return false;
        }
        PromotionInfo promotionInfo = (PromotionInfo) obj;
        if (this.enabled != promotionInfo.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentJson, promotionInfo.contentJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.contentJson.hashCode() + ((this.enabled ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        // Prints contentJson under the label promotion.
        return "PromotionInfo(enabled=" + this.enabled + ", promotion=" + this.contentJson + ")";
    }
}
