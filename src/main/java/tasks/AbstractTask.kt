package tasks

/** A unit of asynchronous work. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface AbstractTask
