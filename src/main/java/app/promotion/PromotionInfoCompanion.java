/*
 * Returns the shared PromotionInfoSerializer.INSTANCE for PromotionInfo.
 */
package app.promotion;

public final class PromotionInfoCompanion {
    public PromotionInfoCompanion() {
    }

    public final y4.a_2 serializer() {
        return (y4.a_2) PromotionInfoSerializer.INSTANCE;
    }
}
