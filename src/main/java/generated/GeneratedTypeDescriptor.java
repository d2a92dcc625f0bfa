package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The plugin-generated class descriptor, as the second serializer family names it. */
public final class GeneratedTypeDescriptor extends PluginGeneratedSerialDescriptor implements descriptors.TypeDescriptor {
    public GeneratedTypeDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
