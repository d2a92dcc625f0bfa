/*
 * Returns the shared BadgeStyleSerializer singleton as BadgeStyle's serializer.
 */
package app.promotion;

import serializers.TypeSerializer;

public final class BadgeStyleCompanion {
    public final TypeSerializer serializer() {
        return BadgeStyleSerializer.instance;
    }
}
