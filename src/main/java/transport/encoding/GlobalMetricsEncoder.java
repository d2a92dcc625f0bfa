/*
 * Writes a GlobalStats as a single field under tag 1 holding its storage metrics. The StorageStats
 * value itself has its own encoder, StorageMetricsEncoder, which ProtobufEncoderRegistry maps to
 * that class.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.GlobalStats;
import metrics.StorageStats;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class GlobalMetricsEncoder implements ValueEncoder {
   public static final GlobalMetricsEncoder instance = new GlobalMetricsEncoder();
   public static final FieldInfo storageMetricsDescriptor;

   static {
      HashMap storageMetricsMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      storageMetricsDescriptor = new FieldInfo("storageMetrics", v2_2.h(storageMetricsMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      GlobalStats stats = (GlobalStats)value;
      EncoderContext encoderContext = (EncoderContext)context;
      StorageStats storageMetrics = stats.storageMetrics;
      // addObject is used rather than addLong because this field holds a nested value, not a
      // number.
      encoderContext.addObject(storageMetricsDescriptor, storageMetrics);
   }
}
