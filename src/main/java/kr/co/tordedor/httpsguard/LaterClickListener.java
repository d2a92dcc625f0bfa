/*
 * Routes clicks on the later button, set by VersionUpdateDialog_ViewBinding, to the dialog's later
 * method.
 */
package kr.co.tordedor.httpsguard;

public final class LaterClickListener extends h1.b_2 {
  public final VersionUpdateDialog dialog;

  public LaterClickListener(VersionUpdateDialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void a() {
    dialog.later();
  }
}
