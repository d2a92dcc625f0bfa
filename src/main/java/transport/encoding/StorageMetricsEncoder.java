/*
 * Writes a StorageStats value as two long fields: the current cache size in bytes under tag 1 and
 * the maximum cache size in bytes under tag 2. The descriptors are created once when the class
 * loads and reused by the shared instance.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.StorageStats;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ValueEncoder {
   public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
   public static final FieldInfo currentCacheSizeBytesDescriptor;
   public static final FieldInfo maxCacheSizeBytesDescriptor;

   static {
      HashMap currentCacheSizeBytesMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      currentCacheSizeBytesDescriptor = new FieldInfo("currentCacheSizeBytes", v2_2.h(currentCacheSizeBytesMap));
      HashMap maxCacheSizeBytesMap = v2_2.g(ProtoTag.class, new ProtoTagValue(2));
      maxCacheSizeBytesDescriptor = new FieldInfo("maxCacheSizeBytes", v2_2.h(maxCacheSizeBytesMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a StorageStats, or a context that is not an EncoderContext, fails here
      // with ClassCastException before anything is written.
      StorageStats stats = (StorageStats)value;
      EncoderContext encoderContext = (EncoderContext)context;
      long currentCacheSizeBytes = stats.currentCacheSizeBytes;
      encoderContext.addLong(currentCacheSizeBytesDescriptor, currentCacheSizeBytes);
      encoderContext.addLong(maxCacheSizeBytesDescriptor, stats.maxCacheSizeBytes);
   }
}
