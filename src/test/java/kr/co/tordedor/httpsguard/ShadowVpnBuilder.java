package kr.co.tordedor.httpsguard;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the device's VPN interface under Robolectric (set in robolectric.properties): the
 * string forms of the builder use Android's own address parser, which the JVM lacks, the app
 * lists are checked with the system package service, and establish() would ask the system VPN
 * service. Here numeric addresses are parsed by the JVM, apps are checked with the app's package
 * manager, and establish() hands back a descriptor of a scratch file as the tunnel.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The scratch file behind the last tunnel, so that tests can put packets in it. */
    public static File lastTunnel;

    /** While set, establish() answers null, as the system does when it cannot make the tunnel. */
    public static boolean refuse;

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws UnknownHostException {
        return builder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws UnknownHostException {
        return builder.addDnsServer(InetAddress.getByName(address));
    }

    /** Like the device, refuses a package that is not installed. */
    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (refuse) {
            return null;
        }
        File tunnel = File.createTempFile("tun", null);
        tunnel.deleteOnExit();
        lastTunnel = tunnel;
        return ParcelFileDescriptor.open(tunnel, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
