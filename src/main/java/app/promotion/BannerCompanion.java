/*
 * Returns BannerSerializer.INSTANCE as the serializer for the banner type.
 */
package app.promotion;

import serializers.TypeSerializer;

public final class BannerCompanion {
    public final TypeSerializer serializer() {
        return BannerSerializer.INSTANCE;
    }
}
