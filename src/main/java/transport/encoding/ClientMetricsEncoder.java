/*
 * Writes a MetricsReport as four fields with tags 1 to 4: its time window, per-source metrics,
 * global metrics and app namespace. The descriptors are built once at class load and shared
 * through the singleton instance. Nested values such as the TimeRange and the GlobalStats have
 * their own encoders, mapped to their classes in ProtobufEncoderRegistry.
 */
package transport.encoding;

import com.google.android.gms.internal.measurement.v2_2;

import encoders.EncoderContext;
import encoders.FieldInfo;
import encoders.ValueEncoder;

import metrics.MetricsReport;
import metrics.TimeRange;

import protobuf.ProtoTag;
import protobuf.ProtoTagValue;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
   public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();
   public static final FieldInfo windowDescriptor;
   public static final FieldInfo logSourceMetricsDescriptor;
   public static final FieldInfo globalMetricsDescriptor;
   public static final FieldInfo appNamespaceDescriptor;

   static {
      // Each descriptor pairs a field name with a ProtoTagValue tag number; the numbers must stay
      // fixed because protobuf readers identify fields by them.
      HashMap windowMap = v2_2.g(ProtoTag.class, new ProtoTagValue(1));
      windowDescriptor = new FieldInfo("window", v2_2.h(windowMap));
      HashMap logSourceMetricsMap = v2_2.g(ProtoTag.class, new ProtoTagValue(2));
      logSourceMetricsDescriptor = new FieldInfo("logSourceMetrics", v2_2.h(logSourceMetricsMap));
      HashMap globalMetricsMap = v2_2.g(ProtoTag.class, new ProtoTagValue(3));
      globalMetricsDescriptor = new FieldInfo("globalMetrics", v2_2.h(globalMetricsMap));
      HashMap appNamespaceMap = v2_2.g(ProtoTag.class, new ProtoTagValue(4));
      appNamespaceDescriptor = new FieldInfo("appNamespace", v2_2.h(appNamespaceMap));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // These casts throw ClassCastException if the encoder is handed anything other than a
      // MetricsReport and an EncoderContext.
      MetricsReport report = (MetricsReport)value;
      EncoderContext encoderContext = (EncoderContext)context;
      TimeRange window = report.window;
      encoderContext.addObject(windowDescriptor, window);
      encoderContext.addObject(logSourceMetricsDescriptor, report.logSourceMetrics);
      encoderContext.addObject(globalMetricsDescriptor, report.globalMetrics);
      encoderContext.addObject(appNamespaceDescriptor, report.appNamespace);
   }
}
