/*
 * Starts the VPN service when this broadcast arrives, but only if the VPN was last recorded as on
 * and run-on-reboot is enabled. Both flags default to false, so nothing starts until they have
 * been written.
 */
package kr.co.tordedor.httpsguard.utils;

import androidx.core.content.ContextCompat;

import app.network2.PreferenceUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      ((PreferenceUtils)UnicornVpnService.prefsLazy.getValue()).getClass();
      // The line above forces UnicornVpnService.prefsLazy to initialize before the static
      // preferences are read, and throws if it yields null.
      if(PreferenceUtils.getPreferences().getBoolean("vpn.last.state", false)) {
         Context appContext = App.appContext;
         SharedPreferences sharedPreferences = App.appContext.getSharedPreferences(App.appContext.getPackageName(), 0);
         if(sharedPreferences.getBoolean("config.should.run.on.reboot", false)) {
            Intent serviceIntent = new Intent(App.appContext, UnicornVpnService.class);
            serviceIntent.setAction("start");
            // From API 26 the service is started as a foreground service and is told so through
            // the isForeground extra.
            if(Build.VERSION.SDK_INT >= 26) {
               serviceIntent.putExtra("isForeground", true);
               ContextCompat.startForegroundService(App.appContext, serviceIntent);
            } else {
               App.appContext.startService(serviceIntent);
            }
         }
      }

   }
}
