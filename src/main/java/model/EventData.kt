/*
 * Holds one event and converts it to and from JSON with a hand-written serializer.
 * EventDataSerializer describes seven elements: id as a required Int and the rest as optional
 * nullable values. Decoding takes them in whatever order the decoder gives, stores them in locals
 * and builds the EventData at the end; encoding writes all seven in index order. equals, hashCode
 * and toString compare, hash and print every property.
 */
package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The recent event of the app's API server (GET recent event): shown once per [id] as the main
 * screen's popup. Only the id is required. The JSON names are the property names (the original
 * descriptor is not in the source).
 */
class EventData(
    val id: Int,
    val title: String? = null,
    val desc: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val isDirectlyClose: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false
        return id == other.id && title == other.title && desc == other.desc && subtitle == other.subtitle &&
            imageUrl == other.imageUrl && link == other.link && isDirectlyClose == other.isDirectlyClose
    }

    override fun hashCode(): Int {
        // Hashing a list of the seven values gives equal hashes for objects that are equal under
        // equals, nulls included; each call allocates a new list.
        return listOf(id, title, desc, subtitle, imageUrl, link, isDirectlyClose).hashCode()
    }

    override fun toString(): String {
        return "EventData(id=$id, title=$title, desc=$desc, subtitle=$subtitle, imageUrl=$imageUrl, link=$link, isDirectlyClose=$isDirectlyClose)"
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<EventData> = EventDataSerializer
    }
}

object EventDataSerializer : KSerializer<EventData> {
    /**
     * These serializers are nullable, so a JSON null in any optional field decodes to null instead
     * of failing.
     */
    private val text = String.serializer().nullable
    private val flag = Boolean.serializer().nullable

    /**
     * The element order here fixes the indices used below: 0 is id, 1 to 5 are the texts, and 6 is
     * isDirectlyClose.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kr.co.tordedor.httpsguard.event.EventData") {
        element<Int>("id")
        element("title", text.descriptor, isOptional = true)
        element("desc", text.descriptor, isOptional = true)
        element("subtitle", text.descriptor, isOptional = true)
        element("imageUrl", text.descriptor, isOptional = true)
        element("link", text.descriptor, isOptional = true)
        element("isDirectlyClose", flag.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): EventData = decoder.decodeStructure(descriptor) {
        var id: Int? = null
        // There are six slots so that texts[index] can use the element index directly; slot 0
        // stays unused.
        val texts = arrayOfNulls<String>(6)
        var directlyClose: Boolean? = null
        while (true) {
            // Any index outside 0 to 6 throws SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                in 1..5 -> texts[index] = decodeNullableSerializableElement(descriptor, index, text)
                6 -> directlyClose = decodeNullableSerializableElement(descriptor, 6, flag)
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // A missing id throws MissingFieldException, while missing optional fields stay null,
        // which matches the constructor defaults.
        EventData(id ?: throw kotlinx.serialization.MissingFieldException("id", descriptor.serialName),
            texts[1], texts[2], texts[3], texts[4], texts[5], directlyClose)
    }

    /**
     * Every element is written, nulls included; whether a null actually appears in the output
     * depends on the format's settings.
     */
    override fun serialize(encoder: Encoder, value: EventData) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
        encodeNullableSerializableElement(descriptor, 1, text, value.title)
        encodeNullableSerializableElement(descriptor, 2, text, value.desc)
        encodeNullableSerializableElement(descriptor, 3, text, value.subtitle)
        encodeNullableSerializableElement(descriptor, 4, text, value.imageUrl)
        encodeNullableSerializableElement(descriptor, 5, text, value.link)
        encodeNullableSerializableElement(descriptor, 6, flag, value.isDirectlyClose)
    }
}
