/*
 * Writes a SourceMetrics entry as two fields: the log source name under tag 1 and its
 * logEventDropped value under tag 2. Both go through addObject, and the descriptors are built once
 * when the class loads.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.SourceMetrics;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class LogSourceMetricsEncoder implements ValueEncoder {
   public static final LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();
   public static final FieldInfo logSourceDescriptor;
   public static final FieldInfo logEventDroppedDescriptor;

   static {
      HashMap logSourceMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      logSourceDescriptor = new FieldInfo("logSource", v2_2.h(logSourceMap));
      HashMap logEventDroppedMap = v2_2.g(ProtoTag.class, new ProtoTagValue(2));
      logEventDroppedDescriptor = new FieldInfo("logEventDropped", v2_2.h(logEventDroppedMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      SourceMetrics sourceMetrics = (SourceMetrics)value;
      EncoderContext encoderContext = (EncoderContext)context;
      String logSource = sourceMetrics.logSource;
      // The name is a String, yet it goes through the same addObject call that takes nested values
      // such as TimeRange elsewhere.
      encoderContext.addObject(logSourceDescriptor, logSource);
      encoderContext.addObject(logEventDroppedDescriptor, sourceMetrics.logEventDropped);
   }
}
