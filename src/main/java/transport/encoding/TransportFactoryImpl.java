/*
 * Creates EventTransports that share one TransportContext and one TransportRuntime, and accepts
 * only the payload encodings given at construction.
 */
package transport.encoding;

import events.EventTransport;

import transportapi.EventTransportFactory;
import transportapi.PayloadEncoding;
import transportapi.PayloadTransformer;

import java.util.Set;

public final class TransportFactoryImpl implements EventTransportFactory {
   public final Set supportedEncodings;
   public final TransportContext transportContext;
   public final TransportRuntime runtime;

   public TransportFactoryImpl(Set supportedEncodings, TransportContext transportContext, TransportRuntime runtime) {
      this.supportedEncodings = supportedEncodings;
      this.transportContext = transportContext;
      this.runtime = runtime;
   }

   public final EventTransport create(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
      Set encodings = this.supportedEncodings;
      // An unsupported encoding fails at once with an IllegalArgumentException that names it and
      // lists the accepted set.
      if(!encodings.contains(encoding)) {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                 encoding, encodings));
      }

      return new EventTransport(this.transportContext, name, encoding, transformer, this.runtime, 3);
   }
}
