package tasks

/** Continues a task with its result. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface TaskStep {
    fun then(value: Any?): TaskResult
}
