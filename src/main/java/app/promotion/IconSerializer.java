/*
 * Reads and writes Icon as a two-element record, with url at index 0 and svg at index 1, both
 * optional strings. Encoding leaves out a null string unless the encoder requests defaults.
 * Decoding accepts the elements in any order, tracks in a mask which ones arrived and builds the
 * Icon through its mask constructor. The static block sets the singleton before creating the
 * descriptor that points to it.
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

public final class IconSerializer implements GeneratedTypeSerializer {
    public static final IconSerializer instance;
    private static final TypeDescriptor descriptor;

    @Override // GeneratedTypeSerializer
    public final TypeSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.instance;
        // Both entries are the string serializer passed through a2_2.m, in the order url then svg.
        return new TypeSerializer[]{a2_2.m(stringSerializer), a2_2.m(stringSerializer)};
    }

    @Override // TypeSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedTypeSerializer
    public final void serialize(StructureEncoder value, Object obj) {
        Icon self = (Icon) obj;
        KotlinIntrinsics.checkNotNullParameter("value", self);
        TypeDescriptor serialDesc = descriptor;
        StructureEncoder beginStructure = value.beginStructure(serialDesc);
        boolean encodeUrl = beginStructure.shouldEncodeDefault(serialDesc);
        String url = self.url;
        // With defaults off, an Icon carrying only svg encodes only index 1. Decoding that output
        // gives seenFields 2 and a null url.
        if (encodeUrl || url != null) {
            beginStructure.encodeNullableElement(serialDesc, 0, StringValueSerializer.instance, url);
        }
        boolean encodeSvg = beginStructure.shouldEncodeDefault(serialDesc);
        String svg = self.svg;
        if (encodeSvg || svg != null) {
            beginStructure.encodeNullableElement(serialDesc, 1, StringValueSerializer.instance, svg);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override // TypeSerializer
    public final Object deserialize(StructureDecoder value) {
        TypeDescriptor serialDesc = descriptor;
        StructureDecoder beginStructure = value.beginStructure(serialDesc);
        String svg = null;
        int seenFields = 0;
        String url = null;
        boolean reading = true;
        while (reading) {
            // Index -1 marks the end of the structure, and an index above 1 throws
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed in, so a repeated url key reaches the decoder along
                // with what was read before.
                url = (String) beginStructure.decodeNullableElement(serialDesc, 0, StringValueSerializer.instance, url);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                svg = (String) beginStructure.decodeNullableElement(serialDesc, 1, StringValueSerializer.instance, svg);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new Icon(seenFields, url, svg);
    }

    static {
        // The INSTANCE field declared after this block is initialized only once the block has run,
        // so it receives the instance set here.
        IconSerializer iconSerializer = new IconSerializer();
        instance = iconSerializer;
        GeneratedTypeDescriptor serialDesc = new GeneratedTypeDescriptor("kr.co.tordedor.httpsguard.promotion.Promotion.Content.Banner.Icon", iconSerializer, 2);
        // These keys and their order set the indices and mask bits used above. The true flag marks
        // each element as optional.
        serialDesc.addElement("url", true);
        serialDesc.addElement("svg", true);
        descriptor = serialDesc;
    }

    /** The same singleton under the name the other serializers use. */
    public static final IconSerializer INSTANCE = instance;
}
