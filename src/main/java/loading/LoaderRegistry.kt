package loading

/** Registry of loaders. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class LoaderRegistry(val kind: Int)
