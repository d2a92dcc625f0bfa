/*
 * Pairs a color string with an alpha factor, both required when decoded, and renders them as one
 * hex color with the alpha byte in front. The mask constructor rejects any decode that missed
 * either field. toString does the alpha scaling, rounding and formatting.
 */
package app.promotion;

import java.util.Arrays;

import generated.MissingFieldReporter;
import runtime.KotlinIntrinsics;
import kotlin.ranges.RangesKt;

public final class ColorSet {
    public static final ColorSetCompanion Companion = new ColorSetCompanion();
    public final String color;
    public final double alpha;

    public ColorSet(int seenFields, String color, double alpha) {
        // Both bits must be set. With seenFields 1 or 2, the mask and descriptor go to
        // MissingFieldReporter.report, and the throw after that call stops a ColorSet from being
        // built.
        if (3 != (seenFields & 3)) {
            MissingFieldReporter.report(seenFields, 3, ColorSetSerializer.instance.getDescriptor());
            throw null;
        }
        this.color = color;
        this.alpha = alpha;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) other;
        return KotlinIntrinsics.areEqual(this.color, colorSet.color) && Double.compare(this.alpha, colorSet.alpha) == 0;
    }

    public final int hashCode() {
        int hash = this.color.hashCode() * 31;
        // Alpha is hashed through its raw long bits, folding the upper half into the lower, to
        // agree with the Double.compare test in equals.
        long alphaBits = Double.doubleToLongBits(this.alpha);
        return hash + ((int) (alphaBits ^ (alphaBits >>> 32)));
    }

    // "#" + alpha as two hex digits + the color without its leading character
    public final String toString() {
        double scaled = this.alpha * 255.0d;
        if (Double.isNaN(scaled)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example: alpha 0.5 scales to 127.5, rounds to 128 and formats as 80, so color #112233
        // becomes #80112233. Alpha above 1 is capped at 255 (FF). NaN throws, and an empty color
        // makes substring(1) throw.
        int rounded = scaled > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : scaled < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaled);
        int alphaByte = RangesKt.coerceAtMost(rounded, 255);
        StringBuilder sb = new StringBuilder("#");
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(alphaByte);
        String alphaHex = String.format("%02X", Arrays.copyOf(formatArgs, 1));
        sb.append(alphaHex);
        String colorDigits = this.color.substring(1);
        KotlinIntrinsics.checkNotNullExpression("substring(...)", colorDigits);
        sb.append(colorDigits);

        return sb.toString();
    }
}
