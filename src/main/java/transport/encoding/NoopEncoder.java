package transport.encoding;

import encoders.FieldInfo;
import encoders.ValueEncoder;

/**
 * Registered for ProtobufEncoderRegistry.class, so encoding through that entry always fails.
 */
public final class NoopEncoder implements ValueEncoder {
   public static final NoopEncoder instance = new NoopEncoder();

   static {
      FieldInfo.of("clientMetrics");
   }

   // Every value is rejected: null with a NullPointerException, anything else with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if(value == null) {
         throw null;
      }

      throw new ClassCastException();
   }
}
