package A4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** SerialDescriptor, as the promotion serializers type their descriptors. */
public interface d_2 extends SerialDescriptor {
}
