/*
 * Two text sizes, kept in this fixed ordinal order.
 */
package app.network2;

public enum TextSize {
    NORMAL,
    BIG_TEXT
}
