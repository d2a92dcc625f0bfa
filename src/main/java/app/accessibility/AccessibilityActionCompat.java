/*
 * Builds a fixed table of accessibility actions once, when the class is first loaded, and exposes
 * a few of them as public constants. Each instance pairs an integer id with an
 * AccessibilityNodeInfo.AccessibilityAction. The two shorter constructors delegate to the
 * five-argument one, which reuses a supplied platform action or else creates a new one from the id
 * and label. The optional actionClass tags some entries with one of the package's marker types.
 * equals and hashCode depend only on the wrapped action, and toString names the action by its id,
 * falling back to the action's label.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/** Helper for accessing {@link AccessibilityNodeInfo.AccessibilityAction}. */
public final class AccessibilityActionCompat {

  public static final AccessibilityActionCompat CLICK;
  public static final AccessibilityActionCompat SCROLL_FORWARD;
  public static final AccessibilityActionCompat SCROLL_BACKWARD;
  public static final AccessibilityActionCompat EXPAND;
  public static final AccessibilityActionCompat COLLAPSE;
  public static final AccessibilityActionCompat DISMISS;
  public static final AccessibilityActionCompat SCROLL_UP;
  public static final AccessibilityActionCompat SCROLL_DOWN;
  /**
   * Non-null after construction: it holds the supplied object, or a new AccessibilityAction built
   * from id and label. getId2 and toString cast it to AccessibilityAction, so a supplied object of
   * another type makes them throw ClassCastException.
   */
  public final Object action;
  /**
   * Stored separately from the action; toString looks the name up by this value, not by the
   * action's own id.
   */
  public final int id;
  /**
   * Optional marker type such as TextActionType or SwipeActionType; most table entries leave it
   * null.
   */
  public final Class actionClass;
  /**
   * Stored as given; every entry in the static table passes null.
   */
  public final ViewCommand viewSupplier;

  static {
    // The first ids are successive single-bit values from 1 up to 2097152; none supplies an action
    // object, so each gets a new AccessibilityAction with a null label.
    new AccessibilityActionCompat(1);
    new AccessibilityActionCompat(2);
    new AccessibilityActionCompat(4);
    new AccessibilityActionCompat(8);
    // Each static final constant must be assigned exactly once in this block, which the compiler
    // enforces when a constant is added or moved.
    CLICK = new AccessibilityActionCompat(16);
    new AccessibilityActionCompat(32);
    new AccessibilityActionCompat(64);
    new AccessibilityActionCompat(128);
    new AccessibilityActionCompat(256, TextActionType.class);
    new AccessibilityActionCompat(512, TextActionType.class);
    new AccessibilityActionCompat(1024, ClickActionType.class);
    new AccessibilityActionCompat(2048, ClickActionType.class);
    SCROLL_FORWARD = new AccessibilityActionCompat(4096);
    SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
    new AccessibilityActionCompat(16384);
    new AccessibilityActionCompat(32768);
    new AccessibilityActionCompat(65536);
    new AccessibilityActionCompat(131072, SwipeActionType.class);
    EXPAND = new AccessibilityActionCompat(262144);
    COLLAPSE = new AccessibilityActionCompat(524288);
    DISMISS = new AccessibilityActionCompat(1048576);
    new AccessibilityActionCompat(2097152, ScrollInDirectionActionType.class);
    // In the ternaries below, the platform constant is read only when SDK_INT reaches the stated
    // level; otherwise null is passed and the constructor builds the action from the android.R.id
    // value instead.
    int sdk = Build.VERSION.SDK_INT;
    // From here on the platform's predefined AccessibilityAction is wrapped as is; the null label
    // is ignored because an action is supplied.
    new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
        android.R.id.accessibilityActionShowOnScreen, null, null, null);
    new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
        android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionActionType.class);
    SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
        android.R.id.accessibilityActionScrollUp, null, null, null);
    new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
        android.R.id.accessibilityActionScrollLeft, null, null, null);
    SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
        android.R.id.accessibilityActionScrollDown, null, null, null);
    new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
        android.R.id.accessibilityActionScrollRight, null, null, null);
    // Below API 29 this becomes new AccessibilityAction(android.R.id.accessibilityActionPageUp,
    // null); the ACTION_PAGE_UP field is never read on older devices, because the conditional
    // evaluates only the chosen operand.
    new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
        android.R.id.accessibilityActionPageUp, null, null, null);
    new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
        android.R.id.accessibilityActionPageDown, null, null, null);
    new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
        android.R.id.accessibilityActionPageLeft, null, null, null);
    new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
        android.R.id.accessibilityActionPageRight, null, null, null);
    new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
        android.R.id.accessibilityActionContextClick, null, null, null);
    new AccessibilityActionCompat(sdk >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null,
        android.R.id.accessibilityActionSetProgress, null, null, SetProgressActionType.class);
    new AccessibilityActionCompat(sdk >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
        android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionType.class);
    new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
        android.R.id.accessibilityActionShowTooltip, null, null, null);
    new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
        android.R.id.accessibilityActionHideTooltip, null, null, null);
    new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
        android.R.id.accessibilityActionPressAndHold, null, null, null);
    new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
        android.R.id.accessibilityActionImeEnter, null, null, null);
    new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
        android.R.id.accessibilityActionDragStart, null, null, null);
    new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
        android.R.id.accessibilityActionDragDrop, null, null, null);
    new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
        android.R.id.accessibilityActionDragCancel, null, null, null);
    new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
        android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
    // Api34Actions supplies this action only from API 34; below that, the entry falls back to a
    // new action built from the resource id.
    new AccessibilityActionCompat(sdk >= 34 ? Api34Actions.scrollInDirection() : null,
        android.R.id.accessibilityActionScrollInDirection, null, null, null);
  }


  // 생성자 1
  public AccessibilityActionCompat(int id) {
    // No platform action is given, so the five-argument constructor creates one from id with a
    // null label; actionClass and viewSupplier stay null.
    this(null, id, null, null, null);
  }

  // 생성자2
  public AccessibilityActionCompat(int id, Class actionClass) {
    // Same as the id-only form, but also records actionClass.
    this(null, id, null, null, actionClass);
  }

  // 생성자 3
  public AccessibilityActionCompat(
    Object action, int id, String label, ViewCommand viewSupplier,
    Class actionClass) {
    this.id = id;
    this.viewSupplier = viewSupplier;

    // action이 없으면 id와 label로 새로 만든다
    if (action == null) {
      this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    } else {
      this.action = action;
    }

    this.actionClass = actionClass;
  }

  /** Returns the id of action. */
  public final int getId2() {
    // Reads the id from the wrapped action rather than the id field; for actions the constructor
    // builds, both hold the same value.
    return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null) {
      return false;
    }

    if (!(other instanceof AccessibilityActionCompat)) {
      return false;
    }

    AccessibilityActionCompat that = (AccessibilityActionCompat) other;
    // Only the wrapped action decides equality, so id, actionClass and viewSupplier are ignored;
    // two wrappers are equal when AccessibilityAction.equals says their actions are.
    return action == null ? that.action == null : action.equals(that.action);
  }

  @Override
  public final int hashCode() {
    // Hashes the same single field that equals compares, so equal wrappers always share a hash.
    return action != null ? action.hashCode() : 0;
  }

  /**
   * Returns a string representation of the action.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AccessibilityActionCompat: ");
    // When the lookup gives ACTION_UNKNOWN and the action has a label, the label is used instead.
    // For example, an unknown id with label "Archive" prints "AccessibilityActionCompat: Archive";
    // a null label keeps ACTION_UNKNOWN.
    String actionName = NodeInfoWrapper.actionSymbolicName(this.id);
    if (actionName.equals("ACTION_UNKNOWN")
      && ((AccessibilityNodeInfo.AccessibilityAction)action).getLabel() != null) {
      actionName = ((AccessibilityNodeInfo.AccessibilityAction)action).getLabel().toString();
    }
    return builder.append(actionName).toString();
  }

}
