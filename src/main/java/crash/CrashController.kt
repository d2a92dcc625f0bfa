package crash

import settings.Settings
import tasks.AbstractTask
import tasks.TaskResult
import java.util.concurrent.Executor

/** Crash-report controller: its worker, report manager and log. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface CrashController {
    val startTime: Long
    val worker: Worker
    val reportManager: ReportManager
    val unsentReportsResult: ResultSlot

    fun processSessions(): AbstractTask

    fun writeToLog(elapsedMillis: Long, message: String)

    interface Worker {
        val executor: TaskExecutor
    }

    interface TaskExecutor : Executor {
        fun submit(task: UncaughtExceptionTask): TaskResult
    }

    interface ReportManager {
        fun sendReports(settings: Settings?, executor: TaskExecutor): AbstractTask
    }

    interface ResultSlot {
        fun trySetResult(value: Any?): Boolean
    }

    companion object {
        @JvmStatic
        fun processSessions(controller: CrashController): AbstractTask = controller.processSessions()
    }
}
