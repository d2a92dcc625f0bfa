package assembly

import clock.TimeSource
import deps.Dependency

/** Four dependencies, two components and a time source, in the order CrashReporter passes them. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ServiceBundle(
    val firstDependency: Dependency,
    val secondDependency: Dependency,
    val thirdDependency: Dependency,
    val fourthDependency: Dependency,
    val firstComponent: Component,
    val secondComponent: Component,
    val timeSource: TimeSource
)
