package keys

/** Key inside a cache map. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface CacheKey
