/*
 * Runnable holding four untyped slots and a kind, which on run either saves user metadata for a
 * session (kind 0) or submits an event to a named transport backend (any other kind). Each kind
 * casts the slots to different types, so a constructor call must fill them to match the kind it
 * passes.
 */
package app.crashlytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import common.UserMetadata;
import tasks.ScheduleTask;
import transport.adapters.BackendAdapter;
import transport.backends.Backend;
import transport.callbacks.Callback;
import transport.encoding.EncodedEvent;
import transport.encoding.TransportContext;
import transport.runner.TaskRunner;
import transport.scheduling.TransportScheduler;

public final class DeferredTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object key;
  public final Object values;
  public final Object items;

  public DeferredTask(Object target, Object key, Object values, Object items, int kind) {
    this.kind = kind;
    this.target = target;
    this.key = key;
    this.values = values;
    this.items = items;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          UserMetadata metadata = (UserMetadata) this.target;
          // The user id is written only when the reference holds one, and the map and list below
          // are each skipped when empty, so empty input writes nothing for that part.
          String curUserId = (String) ((AtomicMarkableReference) metadata.userIdRef).getReference();
          String sessionIdentifier = (String) this.key;
          MetadataWriter mr = (MetadataWriter) metadata.writer;
          if (curUserId != null) {
            mr.setKey(sessionIdentifier, (String) ((AtomicMarkableReference) metadata.userIdRef).getReference());
          }

          Map map = (Map) this.values;
          if (!map.isEmpty()) {
            mr.setCustomKeys(sessionIdentifier, map, false);
          }

          List itemList = (List) this.items;
          if (!itemList.isEmpty()) {
            mr.setKeyList(sessionIdentifier, itemList);
          }
          break;
        }
      default:
        {
          TransportContext ctx = (TransportContext) this.key;
          String backedName = ctx.backendName;
          final Callback callback = (Callback) this.values;
          final EncodedEvent event = (EncodedEvent) this.items;
          TransportScheduler scheduler = (TransportScheduler) this.target;
          scheduler.getClass();
          Logger logger = TransportScheduler.LOGGER;
          try {
            Backend backend = scheduler.backends.get(backedName);

            if (backend == null) {
              String message = "Transport backend '" + backedName + "' is not registered";
              logger.warning(message);
              // An unregistered backend name is reported to the callback as an
              // IllegalArgumentException rather than thrown to the runner.
              callback.complete(new IllegalArgumentException(message));
            } else {
              EncodedEvent encoded = ((BackendAdapter) backend).encode(event);
              ((TaskRunner) scheduler.executor).execute(new ScheduleTask(scheduler, ctx, encoded, 4));
              // The callback completes with null as soon as the task is handed to the executor, so
              // success here means scheduled, not delivered.
              callback.complete(null);
            }
          } catch (Exception error) {
            // Failures from the lookup, the encoding or the task submission reach the callback as
            // the caught exception.
            logger.warning("Error scheduling event " + error.getMessage());
            callback.complete(error);
          }
          break;
        }
    }
  }
}
