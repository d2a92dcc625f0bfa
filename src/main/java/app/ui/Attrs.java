/*
 * Two attribute id arrays: a single-entry one and a seven-entry pulsator set.
 */
package app.ui;

public abstract class Attrs {
    public static final int[] singleAttrs = {2130968825};
    public static final int[] pulsatorAttrs = {2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508};
}
