/*
 * Same forwarding provider as its parent; the addExtraDataToAccessibilityNodeInfo override adds
 * nothing to info and only dereferences host, throwing NullPointerException if host is null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.reporting.CrashReporter;

public final class AccessibilityNodeProviderImpl extends AccessibilityNodeProviderBridge {

  public AccessibilityNodeProviderImpl(CrashReporter crashReporter) {
    super(crashReporter);
  }

  @Override
  public final void addExtraDataToAccessibilityNodeInfo(
      int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    host.getClass();
  }
}
