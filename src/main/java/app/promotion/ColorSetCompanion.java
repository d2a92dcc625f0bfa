/*
 * Returns the shared ColorSetSerializer singleton as ColorSet's serializer.
 */
package app.promotion;

import serializers.TypeSerializer;

public final class ColorSetCompanion {
    public final TypeSerializer serializer() {
        return ColorSetSerializer.instance;
    }
}
