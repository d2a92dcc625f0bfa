package status

/** Result of a connection attempt; code 0 is success. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface ResultStatus {
    val code: Int
}
