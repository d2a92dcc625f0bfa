/*
 * Wraps a no-argument Kotlin callback so it can be passed around and run through invoke; @Keep
 * keeps shrinking from removing or renaming the class.
 */
package kr.co.tordedor.httpsguard.utils;

import kotlin.Unit;

import androidx.annotation.Keep;

import kotlin.jvm.functions.Function0;

@Keep
public final class Function {
   private final Function0<Unit> callback;

   public Function(Function0 callback) {
      this.callback = callback;
   }

   public final Function0<Unit> getCallback() {
      return this.callback;
   }

   public final void invoke() {
      this.callback.invoke();
   }
}
