/*
 * Global-layout listener whose kind picks the action: kind 0 runs a callback on the first layout
 * pass and unregisters through the PromotionView's observer. Any other kind waits until a TextView
 * is measured wider than zero, then runs the VersionPrefsTask and unregisters.
 */
package app.ui2;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import app.main.handlers.VersionPrefsTask;
import kr.co.tordedor.httpsguard.promotion.PromotionView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int kind;
  public final Object source;
  public final Object target;

  public LayoutListener(Object source, int kind, Object target) {
    this.kind = kind;
    this.source = source;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    switch (this.kind) {
      case 0:
        {
          Function0 function0 = (Function0) this.source;
          function0.invoke();
          ((PromotionView)this.target).getViewTreeObserver().removeOnGlobalLayoutListener(this);
          break;
        }

      default:
        {
          TextView finalTextView = (TextView) this.source;

          // Passes that leave the width at zero keep the listener registered, so it runs again on
          // the next layout.
          if (finalTextView.getMeasuredWidth() > 0) {
            ((VersionPrefsTask) this.target).invoke();
            finalTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
          break;
        }
    }
  }
}
