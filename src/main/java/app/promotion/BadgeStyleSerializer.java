/*
 * Reads and writes BadgeStyle as a two-element record whose keys background_color and text_color
 * map to indices 0 and 1. Both elements use the string serializer. Encoding omits a null color
 * unless the encoder wants defaults. Decoding collects elements in any order, keeps a mask of
 * those seen and then calls the BadgeStyle mask constructor. The static block creates the
 * singleton first so the descriptor can refer to it.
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

public final class BadgeStyleSerializer implements GeneratedTypeSerializer {
    public static final BadgeStyleSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override // GeneratedTypeSerializer
    public final TypeSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.instance;
        // Both entries wrap the same string serializer through a2_2.m, one per color, in
        // descriptor order.
        return new TypeSerializer[]{a2_2.m(stringSerializer), a2_2.m(stringSerializer)};
    }

    @Override // TypeSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedTypeSerializer
    public final void serialize(StructureEncoder value, Object obj) {
        BadgeStyle self = (BadgeStyle) obj;
        KotlinIntrinsics.checkNotNullParameter("value", self);
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = value.beginStructure(serialDesc);
        boolean encodeBackgroundColor = beginStructure.shouldEncodeDefault(serialDesc);
        String backgroundColor = self.backgroundColor;
        // A null color is skipped unless shouldEncodeDefault is true, so a decoded copy leaves
        // that bit unset, and the mask constructor turns the field back into null.
        if (encodeBackgroundColor || backgroundColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 0, StringValueSerializer.instance, backgroundColor);
        }
        boolean encodeTextColor = beginStructure.shouldEncodeDefault(serialDesc);
        String textColor = self.textColor;
        if (encodeTextColor || textColor != null) {
            beginStructure.encodeNullableElement(serialDesc, 1, StringValueSerializer.instance, textColor);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override // TypeSerializer
    public final Object deserialize(StructureDecoder value) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = value.beginStructure(serialDesc);
        String backgroundColor = null;
        String textColor = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // The loop ends on index -1. An index beyond 1 throws UnknownFieldException rather
            // than being ignored.
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each decoded element sets its bit even for an explicit null. So input with only
                // background_color set to null gives seenFields 1 and a null field, the same
                // result as a missing key.
                backgroundColor = (String) beginStructure.decodeNullableElement(serialDesc, 0, StringValueSerializer.instance, backgroundColor);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                textColor = (String) beginStructure.decodeNullableElement(serialDesc, 1, StringValueSerializer.instance, textColor);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new BadgeStyle(seenFields, backgroundColor, textColor);
    }

    static {
        BadgeStyleSerializer badgeStyleSerializer = new BadgeStyleSerializer();
        instance = badgeStyleSerializer;
        GeneratedTypeDescriptor serialDesc = new GeneratedTypeDescriptor("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.Badge.Style", badgeStyleSerializer, 2);
        // These names are the serialized keys, so renaming either changes the encoded form. Their
        // order defines the indices used by serialize and deserialize.
        serialDesc.addElement("background_color", true);
        serialDesc.addElement("text_color", true);
        descriptor = serialDesc;
    }
}
