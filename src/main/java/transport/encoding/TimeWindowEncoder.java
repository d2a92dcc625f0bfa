/*
 * Writes a TimeRange as two long fields, the start under tag 1 and the end under tag 2, in that
 * order. ProtobufEncoderRegistry maps TimeRange to this encoder, and TimeRange is the type of the
 * window field that ClientMetricsEncoder writes. The descriptors are built once at class load.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.TimeRange;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class TimeWindowEncoder implements ValueEncoder {
   public static final TimeWindowEncoder instance = new TimeWindowEncoder();
   public static final FieldInfo startMsDescriptor;
   public static final FieldInfo endMsDescriptor;

   static {
      HashMap startMsMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      startMsDescriptor = new FieldInfo("startMs", v2_2.h(startMsMap));
      HashMap endMsMap = v2_2.g(ProtoTag.class, new ProtoTagValue(2));
      endMsDescriptor = new FieldInfo("endMs", v2_2.h(endMsMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      TimeRange range = (TimeRange)value;
      EncoderContext encoderContext = (EncoderContext)context;
      long startMs = range.startMs;
      encoderContext.addLong(startMsDescriptor, startMs);
      encoderContext.addLong(endMsDescriptor, range.endMs);
   }
}
