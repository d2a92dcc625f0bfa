/*
 * Converts BannerStyle to and from a five-element record: a gradient at index 0 and four color
 * strings at indices 1 to 4. Encoding walks the fields in index order and drops each null unless
 * the encoder asks for defaults. Decoding accepts elements in any order, stores them in locals,
 * sets one mask bit per index and passes everything to the BannerStyle mask constructor. The
 * gradient is delegated to BackgroundGradientSerializer.INSTANCE.
 */
package app.promotion;

import com.google.android.gms.internal.measurement.a2_2;

import descriptors.TypeDescriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.GeneratedTypeDescriptor;
import generated.GeneratedTypeSerializer;
import generated.StringValueSerializer;
import runtime.KotlinIntrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.TypeSerializer;

public final class BannerStyleSerializer implements GeneratedTypeSerializer {
    public static final BannerStyleSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override // GeneratedTypeSerializer
    public final TypeSerializer[] childSerializers() {
        // Position 0 holds the gradient serializer and positions 1 to 4 the string serializer.
        // Each goes through a2_2.m, in the same order as the descriptor elements.
        TypeSerializer gradientSerializer = a2_2.m(BackgroundGradientSerializer.INSTANCE);
        StringValueSerializer stringSerializer = StringValueSerializer.instance;
        return new TypeSerializer[]{gradientSerializer, a2_2.m(stringSerializer), a2_2.m(stringSerializer), a2_2.m(stringSerializer), a2_2.m(stringSerializer)};
    }

    @Override // TypeSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedTypeSerializer
    public final void serialize(StructureEncoder value, Object obj) {
        BannerStyle self = (BannerStyle) obj;
        KotlinIntrinsics.checkNotNullParameter("value", self);
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = value.beginStructure(serialDesc);
        // Every field follows the same pattern: ask shouldEncodeDefault, then write the element
        // only if that is true or the value is non-null. So with defaults off, a style with only
        // titleColor set emits just index 3.
        boolean encodeBackgroundGradient = beginStructure.shouldEncodeDefault(serialDesc);
        BackgroundGradient backgroundGradient = self.backgroundGradient;
        if (encodeBackgroundGradient || backgroundGradient != null) {
            // The gradient is written by BackgroundGradientSerializer.INSTANCE, not by the string
            // serializer the other four elements use.
            beginStructure.encodeNullableElement(serialDesc, 0, BackgroundGradientSerializer.INSTANCE, backgroundGradient);
        }
        boolean encodeBackgroundColor = beginStructure.shouldEncodeDefault(serialDesc);
        String backgroundColor = self.backgroundColor;
        if (encodeBackgroundColor || backgroundColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 1, StringValueSerializer.instance, backgroundColor);
        }
        boolean encodeBorderColor = beginStructure.shouldEncodeDefault(serialDesc);
        String borderColor = self.borderColor;
        if (encodeBorderColor || borderColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 2, StringValueSerializer.instance, borderColor);
        }
        boolean encodeTitleColor = beginStructure.shouldEncodeDefault(serialDesc);
        String titleColor = self.titleColor;
        if (encodeTitleColor || titleColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 3, StringValueSerializer.instance, titleColor);
        }
        boolean encodeDescriptionColor = beginStructure.shouldEncodeDefault(serialDesc);
        String descriptionColor = self.descriptionColor;
        if (encodeDescriptionColor || descriptionColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 4, StringValueSerializer.instance, descriptionColor);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override // TypeSerializer
    public final Object deserialize(StructureDecoder value) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = value.beginStructure(serialDesc);
        String backgroundColor = null;
        String borderColor = null;
        String titleColor = null;
        String descriptionColor = null;
        BackgroundGradient backgroundGradient = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the loop. Indices 0 to 4 each decode into their local and set bit 1 <<
            // index, and any other index throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current local is passed back in, so if the same key appears twice the
                // decoder receives the earlier value.
                backgroundGradient = (BackgroundGradient) beginStructure.decodeNullableElement(serialDesc, 0, BackgroundGradientSerializer.INSTANCE, backgroundGradient);
                seenFields |= 1;
            } else if (index == 1) {
                backgroundColor = (String) beginStructure.decodeNullableElement(serialDesc, 1, StringValueSerializer.instance, backgroundColor);
                seenFields |= 2;
            } else if (index == 2) {
                borderColor = (String) beginStructure.decodeNullableElement(serialDesc, 2, StringValueSerializer.instance, borderColor);
                seenFields |= 4;
            } else if (index == 3) {
                titleColor = (String) beginStructure.decodeNullableElement(serialDesc, 3, StringValueSerializer.instance, titleColor);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                descriptionColor = (String) beginStructure.decodeNullableElement(serialDesc, 4, StringValueSerializer.instance, descriptionColor);
                seenFields |= 16;
            }
        }
        // Example: input with only title_color and description_color gives seenFields 8 | 16 = 24,
        // so the constructor keeps those two fields and nulls the other three.
        beginStructure.endStructure(serialDesc);
        return new BannerStyle(seenFields, backgroundGradient, backgroundColor, borderColor, titleColor, descriptionColor);
    }

    static {
        // The singleton is set before the descriptor is built with it. The INSTANCE field below
        // this block is initialized afterwards, because static initializers run in textual order,
        // so it is not null.
        BannerStyleSerializer bannerStyleSerializer = new BannerStyleSerializer();
        instance = bannerStyleSerializer;
        GeneratedTypeDescriptor serialDesc = new GeneratedTypeDescriptor("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.Style", bannerStyleSerializer, 5);
        // The snake_case names are the serialized keys, and their order fixes indices 0 to 4. Each
        // element is flagged true as optional, matching the constructor's null fallback.
        serialDesc.addElement("background_gradient", true);
        serialDesc.addElement("background_color", true);
        serialDesc.addElement("border_color", true);
        serialDesc.addElement("title_color", true);
        serialDesc.addElement("description_color", true);
        descriptor = serialDesc;
    }

    /** The same singleton under the name the other serializers use. */
    public static final BannerStyleSerializer INSTANCE = instance;
}
