/*
 * Adapts the platform AccessibilityNodeProvider to a host object. Node creation and focus lookup
 * ask the host for a NodeInfoWrapper and unwrap its nodeInfo, actions go to the host's
 * onActivityResult, and text search always returns null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.reporting.CrashReporter;

import java.util.List;

/**
 * Forwards {@link AccessibilityNodeProvider} calls to its host.
 */
public class AccessibilityNodeProviderBridge extends AccessibilityNodeProvider {

  public final CrashReporter host;

  public AccessibilityNodeProviderBridge(CrashReporter host) {
    this.host = host;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    NodeInfoWrapper info = host.findTab(virtualViewId);
    // A missing wrapper becomes null, telling the caller that no node exists for that virtual view
    // id.
    return (info == null) ? null : info.nodeInfo;
  }

  @Override
  public final boolean performAction(
    int virtualViewId,
    int action,
    Bundle arguments) {
    return host.onActivityResult(virtualViewId, action, arguments);
  }

  @Override
  public final List findAccessibilityNodeInfosByText(String str, int virtualViewId) {
    return null;
  }


  @Override
  public final AccessibilityNodeInfo findFocus(int focus) {
    NodeInfoWrapper info = host.getPlaceholder(focus);
    return (info == null) ? null : info.nodeInfo;
  }
}
