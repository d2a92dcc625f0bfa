/*
 * Returns the shared ContentSerializer.INSTANCE for Content.
 */
package app.promotion;

public final class ContentCompanion {
    public ContentCompanion() {
    }

    public final y4.a_2 serializer() {
        return (y4.a_2) ContentSerializer.INSTANCE;
    }
}
