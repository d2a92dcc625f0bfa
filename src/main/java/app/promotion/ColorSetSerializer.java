/*
 * Converts ColorSet to and from a two-element record of a color string and an alpha double, both
 * required. Encoding always writes both elements. Decoding reads them in any order, records each
 * in a mask and lets the ColorSet constructor reject input that missed one. The static block
 * creates the singleton before the descriptor that names it.
 */
package app.promotion;

import descriptors.TypeDescriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import generated.DoubleValueSerializer;
import generated.GeneratedTypeDescriptor;
import generated.GeneratedTypeSerializer;
import generated.StringValueSerializer;
import runtime.KotlinIntrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.TypeSerializer;

public final class ColorSetSerializer implements GeneratedTypeSerializer {
    public static final ColorSetSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override // GeneratedTypeSerializer
    public final TypeSerializer[] childSerializers() {
        // The children are used as they are, without the a2_2.m step that the optional-field
        // serializers apply.
        return new TypeSerializer[]{StringValueSerializer.instance, DoubleValueSerializer.instance};
    }

    @Override // TypeSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedTypeSerializer
    public final void serialize(StructureEncoder value, Object obj) {
        ColorSet self = (ColorSet) obj;
        KotlinIntrinsics.checkNotNullParameter("value", self);
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = value.beginStructure(serialDesc);
        beginStructure.encodeStringElement(serialDesc, 0, self.color);
        // Alpha is written as an element header followed by a raw double, while the color uses the
        // combined string call. Neither element is skipped when defaults are off.
        beginStructure.encodeElement(serialDesc, 1);
        beginStructure.encodeDouble(self.alpha);
        beginStructure.endStructure(serialDesc);
    }

    @Override // TypeSerializer
    public final Object deserialize(StructureDecoder value) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = value.beginStructure(serialDesc);
        String color = null;
        int seenFields = 0;
        // Zero is only a placeholder. If alpha never arrives, bit 2 stays clear and the
        // constructor refuses the result.
        double alpha = 0.0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                color = beginStructure.decodeStringElement(serialDesc, 0);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                alpha = beginStructure.decodeDoubleElement(serialDesc, 1);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new ColorSet(seenFields, color, alpha);
    }

    static {
        ColorSetSerializer colorSetSerializer = new ColorSetSerializer();
        instance = colorSetSerializer;
        GeneratedTypeDescriptor serialDesc = new GeneratedTypeDescriptor("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.ColorSet", colorSetSerializer, 2);
        // The false flag marks both elements required, matching the check in the ColorSet
        // constructor.
        serialDesc.addElement("color", false);
        serialDesc.addElement("alpha", false);
        descriptor = serialDesc;
    }

    /** The same singleton under the name the other serializers use. */
    public static final ColorSetSerializer INSTANCE = instance;
}
