/*
 * Runs the VPN lifecycle for a service. The constructor watches non-VPN internet networks for DNS
 * changes and maps text commands to start, stop, refresh, bypass-list updates and packet logging.
 * startVpn establishes the tunnel descriptor and the native local VPN only when each is missing,
 * then rebuilds the map from virtual DNS addresses to real resolvers and sends it to native code
 * with the network type. stopVpn detaches the DNS listener, then tears both down; the two methods
 * store the last state in preferences.
 */
package kr.co.tordedor.httpsguard.vpn

import android.content.Intent
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.ParcelFileDescriptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import command.CommandRouter
import java.net.InetAddress
import kr.co.tordedor.httpsguard.MainActivity
import kr.co.tordedor.httpsguard.utils.Logger
import kr.co.tordedor.httpsguard.vpn.Config.DnsUtils
import netutil.NetUtils
import network.DnsObserver
import network.NetworkTypeProvider
import network.PrefsProvider
import org.json.JSONObject
import tracing.Tracer

/**
 * A null service makes establishVpn throw, and startVpn handles that as a failure to create the
 * tunnel.
 */
class VpnManager(var service: UnicornVpnService?) {

    companion object{
        /**
         * Lives in the companion, so every VpnManager shares it; null means no tunnel, and only
         * then does startVpn call establishVpn.
         */
        private var vpnFd: ParcelFileDescriptor?= null;
        private val settings by lazy(VpnSettingsFactory);
        /**
         * Last state sent to the UI; notifyVpnState compares against it, so repeating the same
         * value sends no broadcast.
         */
        private var vpnActive = false;

    }

    /**
     * Set by startVpn and cleared by stopVpn; while it is null the enable_log and disable_log
     * commands do nothing.
     */
    var localVpn:LocalVpn? = null;
    private var commandRouter: CommandRouter;

    lateinit var dnsObserver: DnsObserver;

    init{
        val listener = DnsObserver()
        dnsObserver = listener;
        // The NOT_VPN capability keeps the tunnel's own network from matching this callback.
        synchronized(listener.networkCallback) {
            Logger.log2("Start dns observer");
            val builder = NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
            listener.connectivityManager.registerNetworkCallback(builder.build(), listener.networkCallback);
        }
        // This sends the off broadcast only if the shared flag is currently true; on first use it
        // is false and nothing is sent.
        UiNotifier.notifyVpnState(false);




        // Stop also stops the service, and refresh is a full stopVpn and startVpn, so the DNS map
        // is built again.
        val router =CommandRouter();
        router.register("start"){
            val trace = Tracer.startTrace("VpnStart");
            startVpn();
            trace.stop();
        }
        router.register("stop"){
            val trace = Tracer.startTrace("VpnStop");
            stopVpn();
            trace.stop();
            service?.stopSelf();
        }
        router.register("refresh"){
            val trace = Tracer.startTrace("VpnRefresh");
            stopVpn();
            startVpn();
            trace.stop();
        }
        router.register("update.censorship.bypassing.app.list"){
            VpnServer.updateBypassAppList();
        }
        router.register("enable_log"){
            localVpn?.dumper?.start();
        }
        router.register("disable_log"){
            localVpn?.dumper?.stop();
        }
        router.start();

        commandRouter = router;
    }

    object UiNotifier{

        fun notifyVpnState(vpnActiveIn: Boolean){
            if (vpnActive != vpnActiveIn){
                vpnActive = vpnActiveIn;
                val actionMainUiStateBroadcast = "main.activity.ui.on";
                if (vpnActive){
                    MainActivity.LocalBroadcastSender.sendLocalBroadcast(Intent(actionMainUiStateBroadcast));
                }else{
                    MainActivity.LocalBroadcastSender.sendUiOffBroadcast();
                }
            }
        }

    }

    object VpnSettingsFactory:()->PrefsProvider{
        override fun invoke(): PrefsProvider {
            return PrefsProvider();
        }
    }
    /**
     * Attached by startVpn and detached first in stopVpn; any change in the DNS server list asks
     * the service to refresh.
     */
    object DnsChangeListener : (List<InetAddress?>)->Unit{
        override fun invoke(it: List<InetAddress?>) {
            Logger.logs("[VPN Server] dns change detected, refresh");
            UnicornVpnService.refresh();
        }
    }


    fun startVpn(){

        Logger.log2("Start vpn ----------------- ${service?.instanceId}")
        // On failure the UI is reset, the error dialog is requested and the method returns before
        // the local VPN or DNS map is touched.
        if (vpnFd == null) {
            UiNotifier.notifyVpnState(true);
            Logger.log2("Create vpn network");
            try{
                try {
                    // If the first attempt fails because addAllowedApplication was already called,
                    // the error is recorded and establishVpn(false) is tried. Any other
                    // UnsupportedOperationException is swallowed, which leaves vpnFd null for the
                    // check below.
                    vpnFd = service!!.establishVpn(true);
                }catch (ue:UnsupportedOperationException){
                    if(ue.message!!.contains("addAllowedApplication already called")){
                        FirebaseCrashlytics.getInstance().recordException(Exception("Failed to addAllowedApplication: ${ue.message}"));
                        vpnFd = service!!.establishVpn(false);
                    }
                }

                if(vpnFd == null){
                    Logger.log2("Failed to create vpn network");
                    throw Exception("Failed to create vpn network")
                }
            }catch(e:Exception){
                Logger.log2("Except on create vpn network");
                FirebaseCrashlytics.getInstance().recordException(e)
                MainActivity.LocalBroadcastSender.sendUiOffBroadcast();
                val intent = Intent("main.activity.show.vpn.except.dialog");
                intent.putExtra("exception_message","Except on create vpn network");
                MainActivity.LocalBroadcastSender.sendLocalBroadcast(intent);
                UiNotifier.notifyVpnState(false);
                return;
            }

        }

        // Native code gets the tunnel fd, port 8000, a NetworkManager and the dumper handle; the
        // returned handle is kept so that stopVpn can destroy it.
        if(localVpn == null){
            Logger.log2("Create local vpn");

            val lfd =vpnFd!!.getFd();

            val dumper = PacketDumper();

            val netManager = NetworkManager();

            val vpnHandle = LocalVpn.nativeCreateNativeHandle(lfd,8000,netManager,dumper.nativeHandle)
            LocalVpn.nativeGetServerNativeHandle(vpnHandle);
            val handle = VpnServer();

            localVpn = LocalVpn(
                handle = vpnHandle,
                serverHandle = handle,
                dumper = dumper
            );
            // Uses the same lock as stopVpn, so the listener is set only while a local VPN exists.
            synchronized(dnsObserver.listenerLock) {
                dnsObserver.dnsChangeListener = DnsChangeListener;
            }
        }

        // Stores true as the last state; stopVpn stores false under the same key.
        val editor = settings.preferences.edit();
        editor.putBoolean("vpn.manager.last.state",true);
        editor.commit();

        val dnsInfo = JSONObject();
        val dnsServers = NetworkTypeProvider.dnsServers();


        var ipv4Offset = 0;
        var ipv6Offset = 0;

        DnsUtils.getSelectedDnsServer()?.ipv4Servers?.let {
            for(dnsServerIPv4 in it){
                dnsInfo.put(DnsUtils.formatIpv4(ipv4Offset++),dnsServerIPv4);
            }
        }

        // The resolver family is chosen by character: a '.' means IPv4, a ':' means IPv6, and an
        // address with neither is skipped.
        dnsServers?.forEach {
            if (it.contains('.')){
                dnsInfo.put(DnsUtils.formatIpv4(ipv4Offset++),it);
            }
        }

        dnsServers?.forEach {
            if (it.contains(':')){
                dnsInfo.put(DnsUtils.formatIpv6(ipv6Offset++), NetUtils.normalizeIpv6(it));
            }
        }

        // Selected IPv6 servers are added only when the system reports an IPv6 resolver, and they
        // come after the system ones, while selected IPv4 servers come first.
        if(ipv6Offset > 0){
            DnsUtils.getSelectedDnsServer()?.ipv6Servers?.let {
                for(dnsServerIPv6 in it){
                    dnsInfo.put(DnsUtils.formatIpv6(ipv6Offset++), NetUtils.normalizeIpv6(dnsServerIPv6));
                }
            }

        }

        // The JSON is indented and keyed by virtual address; the network type falls back to 0 when
        // no current network is known.
        val serializedDnsInfo = dnsInfo.toString(2);
        Config.applyDnsMap(serializedDnsInfo);
        setNetworkType(NetworkTypeProvider.current()?.networkType() ?: 0);

        Logger.log2("Vpn started ----------------- ${service?.instanceId}");
    }
    fun stopVpn(){

        Logger.log2("Stop vpn ----------------- ${service?.instanceId}")
        // Detached first, under the lock startVpn uses, so DNS changes during teardown no longer
        // reach the listener.
        synchronized(dnsObserver.listenerLock) {
            dnsObserver.dnsChangeListener = null;
        }
        // Errors on close are logged and ignored, and vpnFd is cleared either way, so the next
        // startVpn establishes a new tunnel.
        try{
            vpnFd?.closeWithError("Close vpn");
        }catch (_:Exception){
            Logger.log2("Except on vpn network close");
        }
        vpnFd = null;

        // The native VPN is destroyed before the dumper whose handle it received when it was
        // created.
        localVpn?.let {
            LocalVpn.destroy(it.handle);
            it.dumper.destroy()
            Logger.log2("destroy LocalVpn");
        }
        localVpn = null;

        val editor = settings.preferences.edit();
        editor.putBoolean("vpn.manager.last.state",false);
        editor.commit();
        UiNotifier.notifyVpnState(false);

    }

    private external fun setNetworkType(value:Int)

}
