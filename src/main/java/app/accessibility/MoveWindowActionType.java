/*
 * Empty abstract subclass of g_2, passed as an AccessibilityActionCompat actionClass tag.
 */
package app.accessibility;

import J1.g_2;

public abstract class MoveWindowActionType extends g_2 {}
