/*
 * Builds, once at class load, the encoder configuration that maps each metrics class to the
 * ValueEncoder that writes it. Each put into objectEncoders is paired with a remove from
 * valueEncoders, so a class sits in only one of the two maps. The maps are then copied into a
 * GenericBuilder together with ProtoDefaults.fallbackEncoder.
 */
package transport.encoding;

import builders.GenericBuilder;

import encoding.DefaultValueEncoder;

import metrics.DroppedEvents;
import metrics.GlobalStats;
import metrics.MetricsReport;
import metrics.SourceMetrics;
import metrics.StorageStats;
import metrics.TimeRange;

import protobuf.ProtoDefaults;

import java.util.HashMap;

public abstract class ProtobufEncoderRegistry {
   public static final GenericBuilder encoderConfig;

   static {
      HashMap objectEncoders = new HashMap<>();
      HashMap valueEncoders = new HashMap<>();
      DefaultValueEncoder fallbackEncoder = ProtoDefaults.fallbackEncoder;
      // The registry class itself maps to NoopEncoder, which rejects any value it is given.
      objectEncoders.put(ProtobufEncoderRegistry.class, NoopEncoder.instance);
      valueEncoders.remove(ProtobufEncoderRegistry.class);
      objectEncoders.put(MetricsReport.class, ClientMetricsEncoder.instance);
      valueEncoders.remove(MetricsReport.class);
      objectEncoders.put(TimeRange.class, TimeWindowEncoder.instance);
      valueEncoders.remove(TimeRange.class);
      objectEncoders.put(SourceMetrics.class, LogSourceMetricsEncoder.instance);
      valueEncoders.remove(SourceMetrics.class);
      objectEncoders.put(DroppedEvents.class, LogEventDroppedEncoder.instance);
      valueEncoders.remove(DroppedEvents.class);
      objectEncoders.put(GlobalStats.class, GlobalMetricsEncoder.instance);
      valueEncoders.remove(GlobalStats.class);
      objectEncoders.put(StorageStats.class, StorageMetricsEncoder.instance);
      valueEncoders.remove(StorageStats.class);
      // The maps are handed over as copies, so later changes to the local maps cannot reach the
      // configuration.
      encoderConfig = new GenericBuilder(new HashMap(objectEncoders), new HashMap(valueEncoders), fallbackEncoder, 23);
   }
}
