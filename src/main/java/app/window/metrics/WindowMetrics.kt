/*
 * Holds bounds and a density value, with equality, hashing and string form based on both.
 */
package app.window.metrics

class WindowMetrics(val _bounds: F0.a_2, val density: Float) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as WindowMetrics
        if (_bounds != other._bounds) {
            return false
        }
        return density == other.density
    }

    override fun hashCode(): Int {
        // Combines the two as the bounds hash times 31 plus the raw bit pattern of density.
        return _bounds.hashCode() * 31 + density.toBits()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=" + _bounds + ", density=" + density + ")"
    }
}
