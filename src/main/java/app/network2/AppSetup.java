/*
 * Sets up app-wide pieces: a file move that reports failure as false, and the two notification
 * channels whose ChannelState objects are stored in NotificationChannels. On API 26 and later each
 * channel is first fetched or created in the system; on older versions only the ChannelState
 * objects are made.
 */
package app.network2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import channels.NotificationChannels;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kr.co.tordedor.httpsguard.App;

import runtime.KotlinIntrinsics;

public abstract class AppSetup {
    
    public static boolean moveFile(File file, File file2) {
        
        try {
            // An existing target is replaced; only IOException turns into false, and other
            // exceptions still propagate.
            Files.move(file.toPath(),file2.toPath(),StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
    
    public static void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            Context appContext = App.appContext;
            String string = App.appContext.getString(2131886272);
            KotlinIntrinsics.checkResultNotNull("getString(...)",string);
            NotificationManager manager = (NotificationManager) App.appContext.getSystemService("notification");
            // The channel is looked up by id first, so a second run renames the existing channel
            // instead of creating a duplicate.
            NotificationChannel notificationChannel = manager.getNotificationChannel("1fcm");
            if (notificationChannel == null) {
                // Importance 4 is IMPORTANCE_HIGH; the vpn channel below uses 2, which is
                // IMPORTANCE_LOW.
                NotificationChannel notificationChannel2 = new NotificationChannel("1fcm",string,4);
                notificationChannel2.setShowBadge(false);
                manager.createNotificationChannel(notificationChannel2);
            } else {
                // Only the name is refreshed; importance and badge settings stay as the system
                // stored them.
                notificationChannel.setName(string);
            }
            // Each ChannelState constructor bumps idCounter, so call order sets the positions:
            // from a counter of 0 the fcm channel gets 1 and the vpn channel gets 2, and a second
            // call gives 3 and 4.
            NotificationChannels.fcmChannel = new ChannelState("1fcm",false);
            String string2 = App.appContext.getString(2131886273);
            KotlinIntrinsics.checkResultNotNull("getString(...)",string2);
            NotificationManager manager2 = (NotificationManager) App.appContext.getSystemService("notification");
            NotificationChannel notificationChannel3 = manager2.getNotificationChannel("4vpn");
            if (notificationChannel3 == null) {
                NotificationChannel notificationChannel4 = new NotificationChannel("4vpn",string2,2);
                notificationChannel4.setShowBadge(false);
                manager2.createNotificationChannel(notificationChannel4);
            } else {
                notificationChannel3.setName(string2);
            }
            NotificationChannels.vpnChannel = new ChannelState("4vpn",true);
            return;
        }
        Context appContext = App.appContext;
        String string3 = App.appContext.getString(2131886272);
        KotlinIntrinsics.checkResultNotNull("getString(...)",string3);
        // Below API 26 the localized name, not the channel id, is passed as the first argument,
        // and the vpn state is built with false instead of true.
        NotificationChannels.fcmChannel = new ChannelState(string3,false);
        String string4 = App.appContext.getString(2131886273);
        KotlinIntrinsics.checkResultNotNull("getString(...)",string4);
        NotificationChannels.vpnChannel = new ChannelState(string4,false);
    }
}
