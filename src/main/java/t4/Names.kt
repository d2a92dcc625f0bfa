package t4

/**
 * The thread-state accumulator of kotlinx.coroutines' thread-context fold (an internal class of
 * the library); DispatchFunction only passes it through.
 */
typealias v_2 = Any
