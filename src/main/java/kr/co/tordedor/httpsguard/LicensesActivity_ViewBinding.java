package kr.co.tordedor.httpsguard;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

/**
 * Each field is written directly on the activity, so webView and toolBar must stay visible within
 * this package.
 */
public final class LicensesActivity_ViewBinding implements Unbinder {
  private LicensesActivity target;

  public LicensesActivity_ViewBinding(LicensesActivity target, View source) {
    this.target = target;
    // Reads a static field of the binding utility; the value is not used.
    int unusedValue = h1.c.a;
    target.webView = h1.c.a(source.findViewById(R.id.web_view), R.id.web_view, "field 'webView'", WebView.class);
    target.toolBar = h1.c.a(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'toolBar'", Toolbar.class);
  }

  // Clears the fields that the constructor set.
  @Override
  public void unbind() {
    LicensesActivity target = this.target;
    this.target = null;
    target.webView = null;
    target.toolBar = null;
  }
}
