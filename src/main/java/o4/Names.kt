package o4

/** kotlinx.coroutines' ThreadContextElement under the shrinker's name. */
typealias d0 = kotlinx.coroutines.ThreadContextElement<*>
