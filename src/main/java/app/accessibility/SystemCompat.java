/*
 * Single-call wrappers around platform APIs: set or clear a NotificationManager delegate, mark a
 * VpnService.Builder as not metered, and turn on TLS session tickets for an SSLSocket. Nothing
 * here checks the platform version, so callers decide when each may run.
 */
package app.accessibility;

import android.app.NotificationManager;
import android.net.VpnService;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * API별 시스템 호출 모음
 */
public abstract class SystemCompat {

  // notification
  public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  public static void clearNotificationDelegate(NotificationManager notificationManager) {
    notificationManager.setNotificationDelegate(null);
  }


  // 	vpn
  public static void setNotMetered(VpnService.Builder builder) {
    builder.setMetered(false);
  }

  // tls
  public static void enableSessionTickets(SSLSocket sslSocket) {
    SSLSockets.setUseSessionTickets(sslSocket, true);
  }
}
