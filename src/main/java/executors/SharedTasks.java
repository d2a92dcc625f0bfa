/*
 * Lazily creates one process-wide SharedTasks and hands it out, so every caller shares the same
 * TaskExecutor and its thread pool.
 */
package executors;

import shared.SharedBase;

public final class SharedTasks extends SharedBase {
   public static volatile SharedTasks instance;

   public static SharedTasks getInstance() {
      if(instance != null) {
         return instance;
      }

      // The instance field is volatile, so an unlocked reader sees a fully built object, and the
      // second check under the lock stops two threads from both creating one.
      synchronized(SharedTasks.class) {
         if(instance == null) {
            instance = new SharedTasks();
         }
      }

      return instance;
   }

   public final TaskExecutor taskExecutor = new TaskExecutor();

}
