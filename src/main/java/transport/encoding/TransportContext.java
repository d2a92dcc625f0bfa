/*
 * Holds where events go: a backend name, optional extra bytes and a priority. New instances come
 * from the GenericBuilder returned by builder(), which starts at DEFAULT priority, and
 * withPriority copies this context with another priority. equals and hashCode compare extras by
 * content, and toString shows them as Base64.
 */
package transport.encoding;

import android.util.Base64;

import builders.GenericBuilder;

import transportapi.EventPriority;

import java.util.Arrays;

public final class TransportContext {
   public final String backendName;
   public final byte[] extras;
   public final EventPriority priority;

   public TransportContext(String backendName, byte[] extras, EventPriority priority) {
      this.backendName = backendName;
      this.extras = extras;
      this.priority = priority;
   }

   public static GenericBuilder builder() {
      GenericBuilder builder = new GenericBuilder(26);
      builder.priority = EventPriority.DEFAULT;
      return builder;
   }

   public final TransportContext withPriority(EventPriority priority) {
      GenericBuilder builder = builder();
      builder.setBackendName(this.backendName);
      // A null priority throws here, after setBackendName has already run on a builder that is
      // then dropped.
      if(priority == null) {
         throw new NullPointerException("Null priority");
      }

      builder.priority = priority;
      builder.extras = this.extras;
      return builder.build();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }

      if(other instanceof TransportContext) {
         TransportContext that = (TransportContext)other;
         return this.backendName.equals(that.backendName)
                && Arrays.equals(this.extras, that.extras)
                && this.priority.equals(that.priority);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the same three fields that equals compares, so equal contexts hash alike even when
      // their extras are different arrays holding the same bytes.
      return ((this.backendName.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      byte[] extras = this.extras;
      // NO_WRAP keeps the Base64 text on one line; with no extras the last part is empty, as in
      // "TransportContext(cct, DEFAULT, )".
      String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP);
      return "TransportContext(" + this.backendName + ", " + this.priority + ", " + encodedExtras + ")";
   }
}
