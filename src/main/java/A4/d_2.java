package A4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** SerialDescriptor under the shrinker's name. */
public interface d_2 extends SerialDescriptor {
}
