/*
 * Maps a network connection, given by its two endpoints and IP protocol number, to the package
 * name of the app that owns it. On API 29 and later the owner's uid comes from
 * ConnectivityManager; before that it comes from searching the kernel's socket tables. The uid is
 * then turned into a package name, and any failure yields an empty string.
 */
package kr.co.tordedor.httpsguard.vpn;

import app.network.ProcNetFiles;

import shared.SharedBase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.Keep;

import java.io.File;
import java.net.InetSocketAddress;

import kr.co.tordedor.httpsguard.App;

public final class NetworkManager {
   @Keep
   public final String findApp(String localIp, int localPort, String remoteIp, int remotePort, int protocol) {
      File tcpFile = ProcNetFiles.tcp;
      boolean hasOwnerLookup = Build.VERSION.SDK_INT >= 29;
      // -1 means the owner was not found; it reaches getPackagesForUid unchanged when every lookup
      // fails.
      int uid = -1;
      if(hasOwnerLookup) {
         Context appContext = App.appContext;
         ConnectivityManager connectivityManager = (ConnectivityManager)App.appContext.getSystemService("connectivity");
         if(connectivityManager != null) {
            InetSocketAddress localAddress = new InetSocketAddress(localIp, localPort);
            InetSocketAddress remoteAddress = new InetSocketAddress(remoteIp, remotePort);

            try {
               // getConnectionOwnerUid rejects protocols other than TCP and UDP by throwing; the
               // exception is swallowed and uid stays -1.
               uid = connectivityManager.getConnectionOwnerUid(protocol, localAddress, remoteAddress);
            } catch (Exception ignored) {
            }
         }
      } else {
         try {
            String hexPort = Integer.toHexString(localPort);
            // Ports are searched as upper-case hex, so local port 443 becomes "1BB".
            String upperHexPort = hexPort.toUpperCase();
            // 6 = TCP
            if(protocol == 6) {
               try {
                  uid = SharedBase.findUid(ProcNetFiles.tcp, upperHexPort);
               } catch (Exception e) {
                  // The IPv6 TCP table is tried only when the IPv4 lookup throws; UDP gets no
                  // second try.
                  uid = SharedBase.findUid(ProcNetFiles.tcp6, upperHexPort);
               }
            } else {
               uid = SharedBase.findUid(ProcNetFiles.udp, upperHexPort);
            }
         } catch (Exception ignored) {
         }
      }

      String packageName = null;
      try {
         Context appContext = App.appContext;
         PackageManager packageManager = App.appContext.getPackageManager();
         String[] packagesForUid = packageManager.getPackagesForUid(uid);
         if(packagesForUid != null && packagesForUid.length != 0) {
            // A uid can be shared by several packages; only the first one listed is returned.
            packageName = packagesForUid[0];
         }
      } catch (Exception ignored) {
      }

      return packageName == null ? "" : packageName;
   }
}
