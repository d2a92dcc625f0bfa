/*
 * Returns the shared BannerStyleSerializer singleton as BannerStyle's serializer.
 */
package app.promotion;

import serializers.TypeSerializer;

public final class BannerStyleCompanion {
    public final TypeSerializer serializer() {
        return BannerStyleSerializer.instance;
    }
}
