package tasks

/** A task whose result can be awaited. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface TaskResult : AbstractTask {
    fun await(): Any?
}
