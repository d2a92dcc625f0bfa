/*
 * Holds one TaggedConfig, built once when the class loads and shared through this static field.
 */
package transport.encoding;

import configs.TaggedConfig;

public abstract class EncoderConfig {
   public static final TaggedConfig config = new TaggedConfig(18);
}
