/*
 * Owns a fixed pool of four worker threads made by WorkerThreadFactory; tasks beyond four wait in
 * the pool's queue.
 */
package executors;

import threads.WorkerThreadFactory;

import shared.SharedBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor extends SharedBase {
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
   public Object value;
}
