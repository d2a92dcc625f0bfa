/*
 * Holds the providers behind TransportRuntime: the context, the clocks, the backend settings, the
 * event store and the runtime itself. close fetches the event store from its provider and closes
 * it as an SqliteEventStorage.
 */
package transport.encoding;

import backend.BackendSettings;

import app.di.InstanceProvider;

import inject.ValueProvider;

import persistence.SqliteEventStorage;

import java.io.Closeable;

public final class TransportRuntimeComponent implements Closeable {
   public ValueProvider contextProvider;
   public InstanceProvider clock;
   public ValueProvider uptimeClockProvider;
   public BackendSettings config;
   public ValueProvider eventStoreProvider;
   public ValueProvider transportRuntimeProvider;

   @Override
   public final void close() {
      ((SqliteEventStorage)this.eventStoreProvider.get()).close();
   }
}
