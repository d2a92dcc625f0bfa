/*
 * Application class that loads the native core library when the class loads. In onCreate it sets
 * the static context, core handle and analytics holder that screens read, installs a crash handler
 * around the previous default, and registers for process lifecycle events. If no resource exists
 * yet for the loaded key, it writes there the package names of apps that can open an http link,
 * one per line, and then deletes that key's resource in every case. A performance trace times
 * onCreate.
 */
package kr.co.tordedor.httpsguard;

import support.FirebaseHolder;

import app.ui.CrashLogHandler;
import app.ui.DeferredAction;

import kr.co.tordedor.httpsguard.core.Firewall;
import kr.co.tordedor.httpsguard.core.CoreHandle;
import kr.co.tordedor.httpsguard.core.Resource;
import kr.co.tordedor.httpsguard.core.ResourceManager;

import kr.co.tordedor.httpsguard.core.AppContainer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import runtime.KotlinIntrinsics;

import java.util.Iterator;
import java.util.LinkedList;

import kr.co.tordedor.httpsguard.core.Resource$Companion;
import kr.co.tordedor.httpsguard.core.config.Config$Companion;

import app.network2.AppSetup;

public final class App extends Application implements LifecycleObserver {
    /**
     * These statics are null until onCreate sets them, and other classes read them directly.
     */
    public static Context appContext;
    public static CoreHandle coreHandle;
    public static FirebaseHolder firebase;

    static {
        // Loaded once per process, when the class is first loaded.
        System.loadLibrary("unicorn-https-core");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStopped() {
        // Called when the whole process goes to the background, through the ProcessLifecycleOwner
        // registration in onCreate; it needs firebase to be set already.
        firebase.analytics.logEvent("app_background_enter", null);
    }

    @Override
    public final void onCreate() {
        Trace trace = FirebasePerformance.startTrace("App.OnCreate");
        super.onCreate();
        // Set before the later steps that read appContext, such as the package lookups below.
        appContext = getApplicationContext();
        kr.co.tordedor.httpsguard.core.Context.Companion.initialize();
        AppContainer container = new AppContainer();
        // The config is attached to the container before the core handle wraps it.
        container.config = Config$Companion.createConfig();
        coreHandle = new CoreHandle(container);
        firebase = new FirebaseHolder(this);
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Wraps the previous default handler, which may be null.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this, defaultUncaughtExceptionHandler));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppSetup.createNotificationChannels();
        Firewall.Companion.initialize();
        Resource resourceHolder = ResourceManager.load(new DeferredAction(5));
        Resource$Companion resource = Resource.Companion;
        // An existing resource for this key is left untouched, with no lookup done.
        long key = resourceHolder.key;
        if (!Resource$Companion.exists(key)) {
            // Store the package names of all apps that can open web links.
            StringBuilder builder = new StringBuilder();
            PackageManager packageManager = appContext.getPackageManager();
            KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", packageManager);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("http://www.google.com"));
            Iterable iterable = packageManager.queryIntentActivities(intent, 131072);
            KotlinIntrinsics.checkNotNullExpressionValue("queryIntentActivities(...)", iterable);
            LinkedList list = new LinkedList<>();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Each resolved activity adds the first package under its app's uid, so apps
                // sharing a uid give the same name and duplicates stay.
                int uid = ((ResolveInfo) iterator.next()).activityInfo.applicationInfo.uid;
                String packageName = null;
                try {
                    PackageManager uidPackageManager = appContext.getPackageManager();
                    KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", uidPackageManager);
                    String[] packagesForUid = uidPackageManager.getPackagesForUid(uid);
                    if (packagesForUid != null && packagesForUid.length != 0) {
                        packageName = packagesForUid[0];
                    }
                } catch (Exception e) {
                }
                String resolvedName = packageName;
                // A failed lookup or a uid with no packages is stored as an empty line.
                if (resolvedName == null) {
                    resolvedName = "";
                }
                list.add(resolvedName);
            }
            Iterator nameIterator = list.iterator();
            // Every name, the last included, ends with '\n', so two apps give "a\nb\n" and no
            // matches give empty text.
            while (nameIterator.hasNext()) {
                builder.append((String) nameIterator.next());
                builder.append('\n');
            }
            String text = builder.toString();
            KotlinIntrinsics.checkNotNullExpressionValue("toString(...)", text);
            Resource$Companion resourceCompanion = Resource.Companion;
            Resource$Companion.write(key, text);
        }
        Resource$Companion.delete(resourceHolder.key);
        trace.stop();
    }
}
