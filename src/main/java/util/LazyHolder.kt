package util

/**
 * A value made by initializer on first use and kept after that.
 */
class LazyHolder<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
