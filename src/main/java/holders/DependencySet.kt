package holders

/** The seven values of a service bundle. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
interface DependencySet {
    val firstDependency: Any?
    val firstComponent: Any?
    val secondComponent: Any?
    val secondDependency: Any?
    val thirdDependency: Any?
    val fourthDependency: Any?
    val timeSource: Any?
}
