package crash

import tasks.TaskResult

/** Waits for a task. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
object TaskUtils {
    @JvmStatic
    fun await(task: TaskResult): Any? = task.await()
}
