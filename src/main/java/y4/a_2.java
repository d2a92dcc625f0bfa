package y4;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer, as the promotion serializers type their child
 * serializers.
 */
public interface a_2 extends KSerializer<Object> {
}
