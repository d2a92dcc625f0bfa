package threading

/** Thread assertion of the crash branch; it asserts nothing here. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
object Threads {
    @JvmStatic
    fun check() {
    }
}
