package loading

/** Loader that reads straight from a registry. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class DirectLoader(val kind: Int, val registry: LoaderRegistry) : Loader
