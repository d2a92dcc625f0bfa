package accessibility

/** Accessibility node info of a virtual view. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
open class NodeInfo
