/*
 * Returns the single shared BackgroundGradientSerializer.INSTANCE for BackgroundGradient.
 */
package app.promotion;

public final class BackgroundGradientCompanion {
    public BackgroundGradientCompanion() {
    }

    public final y4.a_2 serializer() {
        return (y4.a_2) BackgroundGradientSerializer.INSTANCE;
    }
}
