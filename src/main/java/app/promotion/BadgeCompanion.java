/*
 * Returns the shared BadgeSerializer singleton as Badge's serializer.
 */
package app.promotion;

import serializers.TypeSerializer;

public final class BadgeCompanion {
    public final TypeSerializer serializer() {
        return BadgeSerializer.instance;
    }
}
