package kr.co.tordedor.httpsguard.utils;

import androidx.core.content.ContextCompat;

import app.network2.PreferenceUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.D_2;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.vpn.UnicornVpnService;

/**
 * The intent action is never checked. The VPN service starts only when both the last VPN state and
 * the run-on-reboot setting are true.
 */
public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      ((PreferenceUtils)UnicornVpnService.prefsLazy.getValue()).getClass();
      if(PreferenceUtils.getPreferences().getBoolean("vpn.last.state", false)) {
         Context appContext = App.appContext;
         SharedPreferences sharedPreferences = D_2.e().getSharedPreferences(D_2.e().getPackageName(), 0);
         if(sharedPreferences.getBoolean("config.should.run.on.reboot", false)) {
            Intent serviceIntent = new Intent(D_2.d(), UnicornVpnService.class);
            serviceIntent.setAction("start");
            // From API 26 the service is started as a foreground service, flagged through the
            // extra.
            if(Build.VERSION.SDK_INT >= 26) {
               serviceIntent.putExtra("isForeground", true);
               ContextCompat.startForegroundService(D_2.d(), serviceIntent);
            } else {
               D_2.d().startService(serviceIntent);
            }
         }
      }

   }
}
