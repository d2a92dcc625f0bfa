/*
 * Provides the class descriptor of a promotion serializer: the library's generated descriptor,
 * typed as A4.d_2 so that e_2.c can return it.
 */
package C4;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The plugin-generated class descriptor; m(name, optional) adds an element. */
public final class n_2 extends PluginGeneratedSerialDescriptor implements A4.d_2 {
    public n_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /**
     * Each call takes the next element index from 0, so the call order fixes the indexes that
     * l_2.f reads back.
     */
    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
