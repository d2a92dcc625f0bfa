package descriptors

/** Key of a cache map. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface Descriptor
