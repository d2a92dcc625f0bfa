package viewcompat

/** Window insets: the top inset and whether they are consumed. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Insets {
    val impl: Impl

    fun topInset(): Int

    interface Impl {
        fun isConsumed(): Boolean
    }
}
