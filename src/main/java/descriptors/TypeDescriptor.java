package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** SerialDescriptor as the second family of promotion serializers names it. */
public interface TypeDescriptor extends SerialDescriptor {
}
