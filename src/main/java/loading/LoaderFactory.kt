package loading

/** Builds a loader. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface LoaderFactory {
    fun createLoader(factory: MultiLoaderFactory): Loader
}
