/*
 * Converts Badge to and from a two-element record, with text at index 0 and style at index 1.
 * Serialization skips a null field unless the encoder asks for defaults. Deserialization gathers
 * the elements in any order into locals and a seen-fields mask, then passes both to the Badge mask
 * constructor. The static block creates the singleton before the descriptor that refers to it.
 */
package app.promotion;

import com.google.android.gms.internal.measurement.a2_2;

import java.util.HashMap;

import descriptors.TypeDescriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.GeneratedTypeDescriptor;
import generated.GeneratedTypeSerializer;
import runtime.KotlinIntrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.TypeSerializer;

public final class BadgeSerializer implements GeneratedTypeSerializer {

    public static final BadgeSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override // GeneratedTypeSerializer
    public final TypeSerializer[] childSerializers() {
        // Each child serializer goes through a2_2.m, and the array order must match the
        // descriptor's element order.
        return new TypeSerializer[]{a2_2.m(Badge.childSerializers[0]), a2_2.m(BadgeStyleSerializer.instance)};
    }

    @Override // TypeSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedTypeSerializer
    public final void serialize(StructureEncoder value, Object obj) {
        Badge self = (Badge) obj;
        KotlinIntrinsics.checkNotNullParameter("value", self);
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = value.beginStructure(serialDesc);
        BadgeCompanion badgeCompanion = Badge.Companion;
        // A null field is written only when shouldEncodeDefault is true, so by default an absent
        // text or style is left out of the output.
        boolean encodeText = beginStructure.shouldEncodeDefault(serialDesc);
        HashMap text = self.text;
        if (encodeText || text != null) {
            beginStructure.encodeNullableElement(serialDesc, 0, Badge.childSerializers[0], text);
        }
        boolean encodeStyle = beginStructure.shouldEncodeDefault(serialDesc);
        BadgeStyle badgeStyle = self.style;
        if (encodeStyle || badgeStyle != null) {
            beginStructure.encodeNullableElement(serialDesc, 1, BadgeStyleSerializer.instance, badgeStyle);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override // TypeSerializer
    public final Object deserialize(StructureDecoder value) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = value.beginStructure(serialDesc);
        TypeSerializer[] serializers = Badge.childSerializers;
        HashMap text = null;
        BadgeStyle badgeStyle = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted. Any index other than
            // 0 or 1 aborts with UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in, so a repeated key hands the decoder
                // the earlier map. The bit records that the field appeared even if its value is
                // null.
                text = (HashMap) beginStructure.decodeNullableElement(serialDesc, 0, serializers[0], text);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                badgeStyle = (BadgeStyle) beginStructure.decodeNullableElement(serialDesc, 1, BadgeStyleSerializer.instance, badgeStyle);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new Badge(seenFields, text, badgeStyle);
    }

    static {
        // instance is set before the descriptor is built with it. The INSTANCE field declared
        // below this block reads instance only after the block has run, because static
        // initializers run in textual order.
        BadgeSerializer badgeSerializer = new BadgeSerializer();
        instance = badgeSerializer;
        GeneratedTypeDescriptor serialDesc = new GeneratedTypeDescriptor("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.Badge", badgeSerializer, 2);
        // The element names and their order fix indices 0 and 1 and mask bits 1 and 2. The true
        // flag marks each element as optional, which matches the constructor's null fallback.
        serialDesc.addElement("text", true);
        serialDesc.addElement("style", true);
        descriptor = serialDesc;
    }

    /** The same singleton under the name the other serializers use. */
    public static final BadgeSerializer INSTANCE = instance;
}
