/*
 * Thin static wrappers over AccessibilityNodeInfo and CollectionItemInfo calls, with no
 * platform-version checks, so callers decide when they may run. Parent and child lookups wrap any
 * non-null result in a NodeInfoWrapper built with 0 as its second argument and pass null through
 * unchanged. createCollectionItemInfo builds a CollectionItemInfo through its Builder and wraps it
 * in a CollectionItemInfoWrapper.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Static helpers for newer {@link AccessibilityNodeInfo} APIs.
 */
public abstract class AccessibilityNodeInfoHelper {

  public static NodeInfoWrapper getParentCompat(AccessibilityNodeInfo info, int prefetchingStrategy) {
    // prefetchingStrategy goes to getParent unchanged; a node without a parent yields null here
    // rather than an empty wrapper.
    AccessibilityNodeInfo parent = info.getParent(prefetchingStrategy);
    return (parent != null) ? new NodeInfoWrapper(parent, 0) : null;
  }

  public static NodeInfoWrapper getChildCompat(AccessibilityNodeInfo info,
    int index, int prefetchingStrategy) {
    // index is passed through unchecked, so the range rules are those of
    // AccessibilityNodeInfo.getChild.
    AccessibilityNodeInfo child = info.getChild(index, prefetchingStrategy);
    return (child != null) ? new NodeInfoWrapper(child, 0) : null;
  }

  // 빌더로 만든 정보를 래퍼에 담아 돌려준다
  public static CollectionItemInfoWrapper createCollectionItemInfo(
    boolean heading, int columnIndex, int rowIndex,
    int columnSpan, int rowSpan, boolean selected,
    String rowTitle, String columnTitle) {
    return new CollectionItemInfoWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder()
      .setHeading(heading)
      .setColumnIndex(columnIndex)
      .setRowIndex(rowIndex)
      .setColumnSpan(columnSpan)
      .setRowSpan(rowSpan)
      .setSelected(selected)
      .setRowTitle(rowTitle)
      .setColumnTitle(columnTitle)
      .build());
  }

  public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(
    AccessibilityNodeInfo info) {
    return info.getExtraRenderingInfo();
  }

  public static String getRowTitle2(Object item) {
    // item must be an AccessibilityNodeInfo.CollectionItemInfo or the cast throws
    // ClassCastException; the same holds for getColumnTitle2.
    return ((AccessibilityNodeInfo.CollectionItemInfo)item).getRowTitle();
  }

  public static String getColumnTitle2(Object item) {
    return ((AccessibilityNodeInfo.CollectionItemInfo)item).getColumnTitle();
  }

  public static boolean isTextSelectable(AccessibilityNodeInfo info) {
    return info.isTextSelectable();
  }

  public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
    info.setTextSelectable(selectable);
  }

  public static void setUniqueId(AccessibilityNodeInfo info, String text) {
    info.setUniqueId(text);
  }

  public static String getUniqueId(AccessibilityNodeInfo info) {
    return info.getUniqueId();
  }
}
