/*
 * Process-wide transport runtime. initialize must run first: it builds one
 * TransportRuntimeComponent under a class lock and keeps it in a volatile field. getInstance then
 * gets the runtime from that component, and throws if initialize has not run. createFactory turns
 * a CctDestination into a factory whose context carries the destination's endpoint and API key.
 */
package transport.encoding;

import android.content.Context;

import builders.GenericBuilder;

import destinations.CctDestination;

import scheduling.EventScheduler;

import support.RuntimeComponentBuilder;

import tasks.TaskRunnable;

import time.TimeSource;

import transportapi.PayloadEncoding;

import upload.EventStoreGateway;
import upload.UploadInitializer;

import j$.util.DesugarCollections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
   public static volatile TransportRuntimeComponent instance;
   public final TimeSource uptimeClock;
   public final TimeSource eventClock;
   public final EventScheduler scheduler;
   public final EventStoreGateway eventStore;

   public TransportRuntime(TimeSource uptimeClock, TimeSource eventClock, EventScheduler scheduler, EventStoreGateway eventStore, UploadInitializer initializer) {
      this.uptimeClock = uptimeClock;
      this.eventClock = eventClock;
      this.scheduler = scheduler;
      this.eventStore = eventStore;
      TaskRunnable task = new TaskRunnable(14, initializer);
      // The initializer's task runs on its own executor, so the constructor returns without
      // waiting for it.
      initializer.executor.execute(task);
   }

   public static TransportRuntime getInstance() {
      TransportRuntimeComponent component = instance;
      if(component == null) {
         throw new IllegalStateException("Not initialized!");
      }

      return (TransportRuntime)component.transportRuntimeProvider.get();
   }

   public static void initialize(Context context) {
      // The unlocked read skips the lock once the component is built, and the second read inside
      // the lock stops two threads from both building one.
      if(instance == null) {
         synchronized(TransportRuntime.class) {
            if(instance == null) {
               RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
               // Null check on the context
               context.getClass();
               builder.context = context;
               instance = builder.build();
            }
         }
      }

   }

   public final TransportFactoryImpl createFactory(CctDestination destination) {
      Set encodings;
      if(destination instanceof DestinationWithEncodings) {
         // A DestinationWithEncodings allows every encoding in CctDestination.SUPPORTED_ENCODINGS;
         // any other destination gets only "proto".
         encodings = DesugarCollections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
      } else {
         encodings = Collections.singleton(new PayloadEncoding("proto"));
      }

      GenericBuilder builder = TransportContext.builder();
      builder.backendName = "cct";
      String endpoint = destination.endpoint;
      String apiKey = destination.apiKey;
      // Extras are null only when both endpoint and apiKey are null; otherwise they are the UTF-8
      // bytes of "1$", the endpoint, a single backslash and the key. For example, endpoint E and
      // key K give 1$E\K, and a null key gives 1$E\.
      builder.extras = apiKey == null && endpoint == null ? null
              : ("1$" + endpoint + "\\" + (apiKey == null ? "" : apiKey)).getBytes(Charset.forName("UTF-8"));
      TransportContext transportContext = builder.build();
      return new TransportFactoryImpl(encodings, transportContext, this);
   }
}
