/*
 * Returns the shared BottomSheetSerializer.INSTANCE for BottomSheet.
 */
package app.promotion;

public final class BottomSheetCompanion {
    public BottomSheetCompanion() {
    }

    public final y4.a_2 serializer() {
        return (y4.a_2) BottomSheetSerializer.INSTANCE;
    }
}
