package loading

/** Cache of loaded models, limited to maxSize entries. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class LoaderCache(val maxSize: Long)
