/*
 * Writes a DroppedEvents record as two fields: the count of dropped events as a long under tag 1
 * and the drop reason as an object under tag 3. The descriptors are created once at class load.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.DropReason;
import metrics.DroppedEvents;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ValueEncoder {
   public static final LogEventDroppedEncoder instance = new LogEventDroppedEncoder();
   public static final FieldInfo eventsDroppedCountDescriptor;
   public static final FieldInfo reasonDescriptor;

   static {
      HashMap eventsDroppedCountMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      eventsDroppedCountDescriptor = new FieldInfo("eventsDroppedCount", v2_2.h(eventsDroppedCountMap));
      // Tag 2 is not used here and the reason keeps number 3; renumbering it would change the
      // encoded output and how readers match the field.
      HashMap reasonMap = v2_2.g(ProtoTag.class, new ProtoTagValue(3));
      reasonDescriptor = new FieldInfo("reason", v2_2.h(reasonMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      DroppedEvents droppedEvents = (DroppedEvents)value;
      EncoderContext encoderContext = (EncoderContext)context;
      long count = droppedEvents.eventsDroppedCount;
      encoderContext.addLong(eventsDroppedCountDescriptor, count);
      DropReason reason = droppedEvents.reason;
      encoderContext.addObject(reasonDescriptor, reason);
   }
}
