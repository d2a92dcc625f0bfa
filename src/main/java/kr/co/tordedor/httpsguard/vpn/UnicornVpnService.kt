/*
 * Runs the app's VPN: builds and establishes the tunnel interface, and turns start intents into
 * work done by a background command loop. onCreate wires a VpnController to a network callback for
 * non-VPN internet networks and to a VpnLooper whose named commands are served by CommandHandler
 * instances. onStartCommand and onRevoke only queue command names on that looper's queue, so the
 * actual start, stop or refresh happens later on the looper thread. onDestroy unregisters the
 * callback, interrupts and joins the looper, and stops the controller directly if the VPN is still
 * marked as started.
 */
package kr.co.tordedor.httpsguard.vpn

import actions.ActionRunner
import kr.co.tordedor.httpsguard.core.Firewall
import kr.co.tordedor.httpsguard.core.ResourceManager
import app.accessibility.SystemCompat
import dns.DnsObserver
import app.vpn.CommandHandler
import app.vpn.VpnBinder
import app.vpn.VpnController
import app.vpn.VpnLooper
import foreground.ServiceCompat
import app.util.AppHelpers
import app.network2.PreferenceUtils
import app.network2.SvgTranscoder
import state.VpnStateHolder

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.util.Log

import kr.co.tordedor.httpsguard.App

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList

import kr.co.tordedor.httpsguard.R
import kr.co.tordedor.httpsguard.UnicornTileService
import kr.co.tordedor.httpsguard.core.Logger
import kr.co.tordedor.httpsguard.core.Resource
import kr.co.tordedor.httpsguard.core.config.VpnConfig

class UnicornVpnService : VpnService() {
    lateinit var vpnManager: VpnController
    /**
     * Stays -1 until onCreate assigns the next value of instanceCounter, so the first instance
     * created in a process gets 0, the next 1.
     */
    var serviceId = -1

    companion object {
        @JvmField
        var instanceCounter = 0

        @JvmField
        val prefsLazy = lazy {
            PreferenceUtils()
        }

        // Read by callers only to have this companion initialised.
        @JvmField
        val defaultIndex = 0

        @JvmField
        val serviceState = 0
    }

    /**
     * addAllowedApplication throws NameNotFoundException for a package that is not installed. Such
     * a package from the fixed, logged or custom lists is skipped, and so is the one disallowed
     * package that may be missing.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun establishVpn(useAllowList: Boolean): ParcelFileDescriptor? {
        val parts = "10.0.0.50/32".split("/").toTypedArray()
        val addr = parts[0]
        val prefix1 = parts[1]
        val prefix = Integer.parseInt(prefix1)
        val split = "0.0.0.0/0".split("/").toTypedArray()
        val gateway = split[0]
        val prefix12 = split[1]
        val builder = Builder()
            .addAddress(addr, prefix)
            .addRoute(gateway, Integer.parseInt(prefix12))
        // The IPv6 address and default route are added only under the same check that later
        // decides whether IPv6 DNS servers are added.
        if (SvgTranscoder.hasIpv6Server()) {
            builder.addAddress("2001:db8::1", 64)
                .addRoute("::", 0)
        }
        builder.setSession(this.getString(R.string.service_name))
        builder.setBlocking(true)
        // The metered flag on the builder exists only from API 29, so older devices keep the
        // platform default.
        if (Build.VERSION.SDK_INT >= 29) {
            SystemCompat.setNotMetered(builder)
        }
        builder.setMtu(8000)
        // Android lets a builder use either allowed or disallowed applications but not both, which
        // is why the two modes are exclusive branches.
        if (useAllowList) {
            val allowed = HashSet<String>()
            allowed.add("com.android.chrome")
            allowed.add("org.mozilla.firefox")
            allowed.add("com.opera.browser")
            allowed.add("jp.ddo.pigsty.HabitBrowser")
            allowed.add("org.mozilla.focus")
            allowed.add("org.mozilla.fennec_aurora")
            allowed.add("com.kiwibrowser.browser")
            allowed.add("com.mi.globalbrowser.mini")
            allowed.add("com.transsion.phoenix")
            allowed.add("com.app.downloadmanager")
            allowed.add("com.dmm.app.rplayer")
            allowed.add("xyz.quaver.pupil")

            // The HashSet merges duplicates between the fixed names, this list, the custom lines
            // and the browser query below, so each package is added to the builder once.
            allowed.addAll(Firewall.Companion.getPackageList() as Collection<String>)

            // The loaded resource is read as text, split on LF or CRLF, and released once its
            // non-empty lines are copied into the set.
            val external = ResourceManager.load { }
            val custom = LinkedList<String>()
            val lines = Resource.readText(external.key).split(Regex("\\r?\\n")).toTypedArray()
            Collections.addAll(custom, *lines)
            val it: MutableIterator<String> = custom.iterator()
            while (it.hasNext()) {
                val line = it.next()
                if (line.length > 0)
                    allowed.add(line)
            }
            Resource.release(external.key)

            // Adds every package with an activity that can handle a VIEW intent for an http URL;
            // MATCH_ALL includes activities the default filtering would leave out.
            val pm = packageManager
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("http://www.google.com")
            val infoList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            for (info in infoList) {
                val name = info.activityInfo.packageName
                if (!allowed.contains(name)) {
                    allowed.add(name)
                }
            }
            for (app in allowed) {
                if (app.length == 0)
                    continue
                // A package that is not installed is skipped instead of failing the whole start.
                try {
                    builder.addAllowedApplication(app)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("Vpn", "Not installed: " + app)
                }
            }
        } else {
            // Without the allow list, all apps go through the tunnel except this app itself and
            // the one optional package below.
            builder.addDisallowedApplication(this.packageName as String)
            // Skipped like the allowed apps above when it is not installed.
            try {
                builder.addDisallowedApplication("com.samsung.android.spay")
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("Vpn", "Not installed: com.samsung.android.spay")
            }
        }

        // Server strings are only counted here: one containing a dot counts as IPv4, else one
        // containing a colon as IPv6, and anything else is ignored.
        var v4count = 0
        var v6count = 0
        SvgTranscoder.getDnsServers()?.forEach { ip ->
            if (ip.contains(".")) {
                ++v4count
            } else if (ip.contains(":")) {
                ++v6count
            }
        }

        VpnConfig.getSelectedDns()?.let {
            v4count += it.ipv4Servers.size
            v6count += it.ipv6Servers.size
        }

        // The added addresses are generated from the index, not taken from the counted servers;
        // with two system IPv4 servers and one selected, v4count is 3 and intToIp(0), intToIp(1)
        // and intToIp(2) are added.
        run {
            val v4list = ArrayList<String>()

            for (x in 0 until v4count) {
                v4list.add(VpnConfig.intToIp(x))
            }

            v4list.forEach { ip ->
                Log.e("Dns", ip)
                builder.addDnsServer(ip)
            }
        }

        // IPv6 servers are generated by buildEndpoint the same way, but only when the interface
        // got an IPv6 address above.
        if (SvgTranscoder.hasIpv6Server()) {
            val v6list = ArrayList<String>()

            for (x in 0 until v6count) {
                v6list.add(VpnConfig.buildEndpoint(x))
            }

            v6list.forEach { ip ->
                Log.e("Dns6", ip)
                builder.addDnsServer(ip)
            }
        }

        // The result of prepare is not checked, so establish may return null; callers have to
        // handle a null descriptor.
        VpnService.prepare(this)
        return builder.establish()
    }

    override fun onBind(intent: Intent): IBinder? {
        // The system binds with SERVICE_INTERFACE and needs the platform binder, or onRevoke is
        // never delivered.
        if (intent.action == SERVICE_INTERFACE) return super.onBind(intent)
        return VpnBinder(this)
    }

    /**
     * Must finish before any onStartCommand, since every command path reads vpnManager and its
     * looper.
     */
    override fun onCreate() {
        this.serviceId = instanceCounter++

        val mgr = VpnController()
        mgr.vpnService = this

        // Registering inside a lock on the callback object pairs with the unregistering in
        // onDestroy, which takes the same lock.
        val observer = DnsObserver(9)
        synchronized(observer.callback) {
            Logger.logMessage("Start dns observer")
            val request = NetworkRequest.Builder()
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            observer.connectivityManager
                .registerNetworkCallback(request.build(), observer.callback)
        }
        mgr.dnsObserver = observer

        VpnManager.setActive(false)

        // Each action name maps to a CommandHandler with its own index from 0 to 5; the names
        // queued elsewhere must match these keys exactly.
        val looper = VpnLooper()
        run {
            val handler = CommandHandler(mgr, 0)
            looper.commandHandlerMap.put("start", handler)
        }
        run {
            val handler = CommandHandler(mgr, 1)
            looper.commandHandlerMap.put("stop", handler)
        }
        run {
            val handler = CommandHandler(mgr, 2)
            looper.commandHandlerMap.put("refresh", handler)
        }
        run {
            val handler = CommandHandler(mgr, 3)
            looper.commandHandlerMap.put("update.censorship.bypassing.app.list", handler)
        }
        run {
            val handler = CommandHandler(mgr, 4)
            looper.commandHandlerMap.put("enable_log", handler)
        }
        run {
            val handler = CommandHandler(mgr, 5)
            looper.commandHandlerMap.put("disable_log", handler)
        }
        // The looper thread starts before it is stored in dnsCallback, so commands queued later
        // find a running consumer.
        looper.start()
        mgr.dnsCallback = looper

        this.vpnManager = mgr
        super.onCreate()
    }

    override fun onDestroy() {
        Log.e("Service", "OnDestroy")
        // The stop command is queued before the looper is interrupted and joined, giving it a
        // chance to run first.
        super.onDestroy()

        val mgr = this.vpnManager

        mgr.dnsCallback?.let { looper ->
            looper.commands.add("stop")
        }

        val observer = mgr.dnsObserver
        synchronized(observer.callback) {
            Logger.logMessage("Stop dns observer")
            observer.connectivityManager.unregisterNetworkCallback(observer.callback)
        }

        // Interrupt, then join, blocks onDestroy until the looper thread ends; any exception
        // during the join is logged and ignored.
        mgr.dnsCallback?.let { looper ->
            looper.interrupt()

            try {
                Logger.logMessage("Join vpn looper")
                mgr.dnsCallback?.join()
                Logger.logMessage("Vpn looper joined")
            } catch (e: Exception) {
                Logger.logMessage("Except on vpn looper join")
            }

            // If the looper ended without stopping the VPN, the controller is stopped here
            // directly.
            if (VpnController.vpnStarted)
                mgr.stop()
        }

        // Clearing both references leaves later queue calls on this controller as no-ops through
        // the null checks.
        mgr.dnsCallback = null
        mgr.vpnService = null

        Log.e("Service", "OnDestroyed")
    }

    /**
     * Called when the system takes the VPN away; the stop is queued and the UI and quick-settings
     * tile are told the VPN is off.
     */
    override fun onRevoke() {
        Logger.logMessage("Revoke vpn service")
        vpnManager.dnsCallback?.let {
            it.commands.add("stop")
        }

        AppHelpers.sendUiOffBroadcast()
        // Tile services exist only from API 24, so older versions only get the broadcast.
        if (Build.VERSION.SDK_INT >= 24) {
            val send = Intent(this, UnicornTileService::class.java)
            send.putExtra("isOff", true)
            this.startService(send)
        }
        super.onRevoke()
    }


    /**
     * A null intent or action does nothing but logging; each known action only queues a command,
     * and the return value is whatever the platform default gives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val instance = Logger.Companion
        instance.logStandard("[VPN Service] command received")
        Log.e("UnicornVpnServer", "onStartCommand")
        intent?.let {
            val command = it.action
            instance.logStandard("[VPN Service] action received " + command)
            command?.let { it2 ->
                when (it2) {
                    "start" -> {
                        // A second start while the VPN runs queues nothing, but the saved last
                        // state is still set to true below.
                        if (!VpnController.vpnStarted) {
                            val mgr = VpnStateHolder.vpn
                            val manager = App.appContext.getSystemService("notification") as NotificationManager
                            // Notification ids are built from priority shifted left by 28 plus a
                            // low tag; with priority 1 this cancels id 0x10000002, while the
                            // foreground one below uses 0x10000001.
                            manager.cancel((mgr.priority shl 28) or 2)

                            instance.logStandard("[VPN Service] start")

                            // Foreground mode applies only when the intent asks for it and the
                            // device is on API 26 or later; otherwise the start is only logged.
                            if (it.getBooleanExtra("isForeground", false)) {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    Logger.logMessage("Received vpn server start intent, foreground")
                                    val mgr2 = VpnStateHolder.vpn
                                    val notify = (mgr2.priority shl 28) or 1
                                    val noti = mgr2.buildNotification(
                                        getString(R.string.vpn_service_connecting_notification_title),
                                        getString(R.string.vpn_service_connecting_notification_message),
                                        ActionRunner(6, this)
                                    )

                                    // From API 34 the foreground start goes through the
                                    // ServiceCompat helper instead of the direct call.
                                    if (Build.VERSION.SDK_INT >= 34) {
                                        ServiceCompat.startForeground(this, notify, noti)
                                    } else {
                                        this.startForeground(notify, noti)
                                    }
                                } else {
                                    Logger.logMessage("Received vpn server start intent")
                                }
                            } else {
                                Logger.logMessage("Received vpn server start intent")
                            }

                            vpnManager.dnsCallback?.let { callback ->
                                callback.commands.add("start")
                            }
                        } else {
                            instance.logStandard("Received vpn server start intent, vpn already running")
                        }
                        // commit writes synchronously, so the saved state is on disk before the
                        // method returns.
                        PreferenceUtils.getPreferences().edit().putBoolean("vpn.last.state", true).commit()
                    }
                    "stop" -> {
                        Logger.logMessage("Received vpn server stop intent")
                        PreferenceUtils.getPreferences().edit().putBoolean("vpn.last.state", false).commit()
                        vpnManager.dnsCallback?.let { callback ->
                            callback.commands.add("stop")
                        }
                    }
                    "refresh" -> {
                        Logger.logMessage("Received vpn server refresh intent")
                        // Refresh is dropped while the VPN is not started, unlike stop, which is
                        // always queued.
                        if (VpnController.vpnStarted) {
                            vpnManager.dnsCallback?.let { callback ->
                                callback.commands.add("refresh")
                            }
                        }
                    }
                    "update_censorship_bypassing_app_list" -> {
                        // The intent action uses underscores, while the queued command uses the
                        // dotted key registered in onCreate.
                        Logger.logMessage("Received update bypass list")
                        vpnManager.dnsCallback?.let {
                            it.commands.add("update.censorship.bypassing.app.list")
                        }
                    }
                    "enable_log" -> {
                        vpnManager.dnsCallback?.let {
                            it.commands.add("enable_log")
                        }
                    }
                    "disable_log" -> {
                        vpnManager.dnsCallback?.let {
                            it.commands.add("disable_log")
                        }
                    }
                    else -> {
                        Logger.logMessage("Unsupported action intent")
                    }
                }
            }
        }
        Log.e("VpnService", "onStartCommand End");
        return super.onStartCommand(intent, flags, startId)
    }
}
