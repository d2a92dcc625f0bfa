/*
 * Holds three ColorSet values, left, middle and right, which BackgroundGradientSerializer assigns
 * after decoding. The fields are public and mutable, and equals, hashCode and toString all cover
 * the three of them in that order.
 */
package app.promotion;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundGradient {
    public static final BackgroundGradientCompanion Companion = new BackgroundGradientCompanion();

    public ColorSet left;

    public ColorSet middle;

    public ColorSet right;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundGradient)) {
            return false;
        }
        BackgroundGradient backgroundGradient = (BackgroundGradient) obj;
        if (!Intrinsics.areEqual(this.left, backgroundGradient.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middle, backgroundGradient.middle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, backgroundGradient.right)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (left*31 + middle)*31 + right, using the same fields equals compares, so
        // gradients that are equal also hash alike.
        return this.right.hashCode() + ((this.middle.hashCode() + (this.left.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BackgroundGradient(left=" + this.left + ", middle=" + this.middle + ", right=" + this.right + ")";
    }
}
