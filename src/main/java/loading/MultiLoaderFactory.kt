package loading

/** Factory that combines loaders. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface MultiLoaderFactory
