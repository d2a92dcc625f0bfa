package inject

/** Supplies a value. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Supplier {
    fun get(): Any
}
