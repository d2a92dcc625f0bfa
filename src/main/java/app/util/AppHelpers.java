/*
 * Static helpers shared across the app, plus an abstract base whose subclasses report a
 * DnsObserver result or an error. The focus helpers compare a source Rect with candidate Rects for
 * one of four direction codes, and isBetterFocusCandidate builds on the overlap and gap helpers.
 * sendFeedbackEmail first checks getLogDirectorySize, then createLogArchive packs the data folder
 * through the recursive addToTar, and the archive is attached via FileProvider. parseHttpDate
 * walks tokens found by skipUntilSpecialChar and validates them before building a GMT calendar
 * time. isInstantApp keeps its answer in two static fields guarded by the class lock.
 */
package app.util;

import D4.f;

import app.ui.AppUtils;

import push.PushTokenRequest;
import push.PushEnabledRequest;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import prefs.Key;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kr.co.tordedor.httpsguard.App;
import kr.co.tordedor.httpsguard.R;
import kr.co.tordedor.httpsguard.main.MainActivity;

import dns.DnsObserver;

/**
 * Instances carry only the kind value, which switches toString and hashCode between a class-name
 * form and the inherited Object behavior.
 */
public abstract class AppHelpers {

    // Cached result of the instant app lookup and the context it was made for.
    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * Only the value 1 changes behavior, in toString and hashCode; any other value keeps Object's
     * defaults.
     */
    public final int kind;

    // Focus directions: 17 = left, 33 = up, 66 = right, 130 = down.
    public static boolean isCandidateInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        // Any code other than the four throws, the same check each focus helper
                        // here repeats.
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    // Down: rect2 qualifies when its top lies below rect's top, or rect ends at or
                    // above it, and rect2's bottom is strictly lower than rect's; with rect
                    // spanning 0..100 and rect2 spanning 50..150 both hold.
                    return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
                }
                // Right mirrors the down test on the horizontal edges; up and left below mirror
                // them again with the comparisons reversed.
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        }
        return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
    }

    // Distance between the centers on the axis across the direction.
    public static int getCenterDistance(int i, Rect rect, Rect rect2) {
        // The horizontal directions compare vertical centers and the vertical ones compare
        // horizontal centers; moving up from a rect with left 0 and width 100 to one with left 80
        // and width 40 gives |50 - 100| = 50.
        if (i != 17) {
            if (i == 33) {
                return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
            }
            if (i != 66) {
                if (i != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
            }
        }
        return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
    }

    /**
     * Gap from the source edge facing the direction to the candidate's nearest edge, never
     * negative: going left from a source at left 100 to a candidate ending at right 40 gives 60,
     * and an overlapping candidate gives 0.
     */
    public static int getDirectionalGap(int i, Rect rect, Rect rect2) {
        if (i == 17) {
            return Math.max(0, rect.left - rect2.right);
        }
        if (i != 33) {
            if (i != 66) {
                if (i == 130) {
                    return Math.max(0, rect2.top - rect.bottom);
                }
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            return Math.max(0, rect2.left - rect.right);
        }
        return Math.max(0, rect.top - rect2.bottom);
    }

    /**
     * True when the two rects share a range on the axis across the direction: rows for left and
     * right, columns for up and down. Touching edges count, since the comparisons are inclusive.
     */
    public static boolean isOverlappingInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i == 66) {
                    return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
                }
                if (i != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
            }
            return rect2.right >= rect.left && rect2.left <= rect.right;
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    // Whether rect2 is a better focus target from rect than rect3.
    public static boolean isBetterFocusCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        // Only when rect2 lines up with the source across the direction and rect3 does not can
        // rect2 be preferred; otherwise the result is false.
        boolean firstOverlaps = isOverlappingInDirection(i, rect, rect2);
        boolean secondOverlaps = isOverlappingInDirection(i, rect, rect3);
        if (secondOverlaps || !firstOverlaps) {
            return false;
        }
        // If rect3 is not wholly past the source's edge in the direction, as when going left and
        // rect3's right edge lies beyond rect.left, rect2 wins outright.
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // For up and down, rect2 still wins only while its gap from the source is below rect3's
        // distance to its far edge, floored at 1; going up with rect.top 200, a gap of 30 to rect2
        // and rect3.top at 100 gives 30 < 100, so true. Left and right return true here without
        // this comparison.
        if (i != 17 && i != 66) {
            int directionalGap = getDirectionalGap(i, rect, rect2);
            switch (i) {
                case 17:
                    return directionalGap < Math.max(1, rect.left - rect3.left);
                case 33:
                    return directionalGap < Math.max(1, rect.top - rect3.top);
                case 66:
                    return directionalGap < Math.max(1, rect3.right - rect.right);
                case 130:
                    return directionalGap < Math.max(1, rect3.bottom - rect.bottom);
                default:
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
        }
        return true;
    }

    public abstract void onError(Throwable th);

    public abstract void onResult(DnsObserver dnsObserver);

    /**
     * kind is fixed at construction and read by toString and hashCode.
     */
    public AppHelpers(int i) {
        this.kind = i;
    }

    /**
     * Splits the value at bit 16: the high part and the low 16 bits each in lowercase hex without
     * padding, so 0x12345 gives "1:2345" and 0x10005 gives "1:5".
     */
    public static String formatLongAsHexPair(long j) {
        CharsKt.checkRadix(16);
        String longToString = Long.toString(j >> 16, 16);
        Intrinsics.checkNotNullExpressionValue(longToString, "toString(...)");
        CharsKt.checkRadix(16);
        String longToString2 = Long.toString(j & 65535, 16);
        Intrinsics.checkNotNullExpressionValue(longToString2, "toString(...)");
        return longToString + ":" + longToString2;
    }

    /**
     * Wraps the name in a prefs Key; a null name throws from the Kotlin parameter check before any
     * Key is built.
     */
    public static Key newNamedInstance(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Key(str);
    }

    /**
     * Sends the fixed "main.activity.ui.off" action through sendLocalBroadcast, so only receivers
     * registered with the app's LocalBroadcastManager see it.
     */
    public static void sendUiOffBroadcast() {
        int i = MainActivity.DEFAULT_VALUE;
        sendLocalBroadcast(new Intent("main.activity.ui.off"));
    }

    // The option checks below use the values read before the configuration block ran.
    public static D4.h_2 buildJsonFormat(Function1 configurationBlock) {
        // Starts from the default codec D4.c.d: each of its config fields is copied into a fresh
        // builder so the block only has to change what differs.
        D4.c jsonCodec = D4.c.d;
        Intrinsics.checkNotNullParameter(jsonCodec, "from");
        D4.d_2 builder = new D4.d_2();
        f config = jsonCodec.a;
        builder.a = config.a;
        builder.b = config.f;
        builder.c = config.b;
        builder.d = config.c;
        boolean prettyPrint = config.e;
        builder.e = prettyPrint;
        String indent = config.g;
        builder.f = indent;
        builder.g = config.h;
        String classDiscriminator = config.j;
        builder.h = classDiscriminator;
        D4.a_2 discriminatorMode = config.p;
        builder.i = discriminatorMode;
        builder.j = config.l;
        builder.k = config.m;
        builder.l = config.n;
        builder.m = config.o;
        builder.n = config.k;
        builder.o = config.d;
        boolean useArrayPolymorphism = config.i;
        builder.p = useArrayPolymorphism;
        builder.q = jsonCodec.b;
        configurationBlock.invoke(builder);
        // The checks read the values that the block left in the builder.
        prettyPrint = builder.e;
        indent = builder.f;
        classDiscriminator = builder.h;
        discriminatorMode = builder.i;
        useArrayPolymorphism = builder.p;
        // Array polymorphism is allowed only with the default "type" discriminator and the
        // POLYMORPHIC mode; anything else throws IllegalArgumentException before a format is
        // built.
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (discriminatorMode != D4.a_2.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        // The four-space indent is the default: without pretty printing it must be left as is, and
        // with pretty printing a custom one may hold only space, tab, carriage return or newline,
        // so "\t" passes and "--" throws.
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            int length = indent.length();
            for (int i = 0; i < length; i++) {
                char charAt = indent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent).toString());
                }
            }
        }
        // Arguments follow the order in which config fields a through p were copied at the start,
        // so the builder letters look shuffled; keep both lists in step when adding an option.
        // builder.q carries the codec's second field through unchanged.
        return new D4.h_2(new f(builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g, builder.p, builder.h, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i), builder.q);
    }

    // Returns the package's label, or the package name when it cannot be looked up.
    public static String getAppLabel(String appName) {
        // Any failure, such as a package that is not installed, is swallowed and the passed name
        // is returned unchanged.
        try {
            Context appContext2 = App.appContext;
            PackageManager packageManager = App.appContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            ApplicationInfo info = packageManager.getApplicationInfo(appName, 0);
            Intrinsics.checkNotNullExpressionValue(info, "getApplicationInfo(...)");
            PackageManager packageManager2 = App.appContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager2, "getPackageManager(...)");
            appName = packageManager2.getApplicationLabel(info).toString();
        } catch (Exception unused) {
        }
        return appName;
    }

    public static void sendLocalBroadcast(Intent intent) {
        Context appContext2 = App.appContext;
        // Goes through the LocalBroadcastManager for App.appContext, so the intent stays in this
        // process.
        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(intent);
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 1:
                // Kind 1 hashes the simple class name, so every kind-1 instance of the same
                // subclass has the same hash code; equals is not overridden in this class.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // The Kotlin class's simple name is null for anonymous classes; checkNotNull then
                // throws instead of returning null.
                String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                Intrinsics.checkNotNull(simpleName);
                return simpleName;
            default:
                return super.toString();
        }
    }

    /**
     * Two lowercase hex digits per byte; negative bytes format as their unsigned value, so {0x0A,
     * -1} gives "0aff" and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * Throws NullPointerException carrying str as its message when obj is null; otherwise does
     * nothing.
     */
    public static void requireNotNull(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * An int[] is widened element by element into a new array; a long[] comes back as the same
     * array object, not a copy; anything else, null included, yields null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (!(serializable instanceof long[])) {
            return null;
        }
        return (long[]) serializable;
    }

    /**
     * Each non-null part becomes its own log line through logCrashMessage, using the request
     * objects' toString; null parts are skipped.
     */
    public static void logUserInfo(String str, PushTokenRequest pushTokenRequest, PushEnabledRequest pushEnabledRequest) {
        if (str != null) {
            logCrashMessage("UserInfoId: ".concat(str));
        }
        if (pushTokenRequest != null) {
            logCrashMessage("DeviceInfo: {" + pushTokenRequest + " }");
        }
        if (pushEnabledRequest != null) {
            logCrashMessage("PushInfo: {" + pushEnabledRequest + " }");
        }
    }

    /**
     * A null message throws from checkNotNull before anything is written; otherwise it goes to
     * logcat at error level under the "CrashLog" tag and into the Crashlytics log that accompanies
     * later reports.
     */
    public static void logCrashMessage(String msg) {
        Intrinsics.checkNotNull(msg);
        Log.e("CrashLog", msg);
        FirebaseCrashlytics.getInstance().log(msg);
    }

    /**
     * Writes the exception's toString to logcat, then records it in Crashlytics as a non-fatal
     * report.
     */
    public static void logException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("CrashLog", e.toString());
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static void sendFeedbackEmail(Activity activity, String shareMessage, String text) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With no log bytes there is nothing to attach, so the user sees a short toast and no mail
        // is started.
        if (getLogDirectorySize() == 0) {
            Toast.makeText(activity, R.string.feedback_no_log, Toast.LENGTH_SHORT).show();
            return;
        }
        String string = activity.getString(R.string.feedback_mail_body);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String str = Build.MODEL;
        String str2 = Build.VERSION.RELEASE;
        // The reason line is added only for a non-empty text; trimIndent removes the shared
        // leading spaces of the block so its lines start at column zero.
        if (text.length() != 0) {
            string = string + StringsKt.trimIndent("\n          \n          " + activity.getString(R.string.reason) + ": " + text + "\n          ");
        }
        // The device model and OS release from Build, plus a fixed app version string, follow a
        // separator line under the body.
        String mailText = string + StringsKt.trimIndent("\n           \n           \n           \n           -------------------------\n           " + activity.getString(R.string.device) + ": " + str + "\n           " + activity.getString(R.string.android_os_version) + ": " + str2 + "\n           " + activity.getString(R.string.mail_app_version) + ": 2.4.55\n           ");
        String userInfoId = AppUtils.getUserInfoId();
        // The user id line is appended only when AppUtils returns one.
        if (userInfoId != null) {
            mailText = mailText + "\nuser id: ".concat(userInfoId);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.mail_title));
        intent.putExtra("android.intent.extra.TEXT", mailText);
        intent.setFlags(268435456);
        // Attachment is best effort: if building the archive or its URI fails, the exception is
        // swallowed and the mail goes out without the log.
        try {
            File createLogArchive = createLogArchive();
            // The authority is the package name plus ".provider", which has to match the app's
            // declared FileProvider, or getUriForFile throws and the attachment is dropped.
            Uri logUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", createLogArchive);
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.STREAM", logUri);
        } catch (Exception unused) {
        }
        // The chooser is titled with shareMessage and started with request code 1.
        activity.startActivityForResult(Intent.createChooser(intent, shareMessage), 1);
    }

    // Returns the first index in [i, i2) whose character is a date token character (or is not one, when z is set).
    public static int skipUntilSpecialChar(String indexOfFirstNonAsciiWhitespace, int i, int i2, boolean z) {
        // Token characters are control characters other than tab, characters from 127 up, ASCII
        // letters and digits, and ':'; the rest, such as space, comma and '-', are delimiters. In
        // "Sun, 06" a call from 0 with z false returns 0, and from 1 with z true returns 3, the
        // comma.
        while (i < i2) {
            char charAt = indexOfFirstNonAsciiWhitespace.charAt(i);
            boolean z2 = false;
            if ((charAt < ' ' && charAt != '\t') || charAt >= 127 || (('0' <= charAt && '9' >= charAt) || (('a' <= charAt && 'z' >= charAt) || (('A' <= charAt && 'Z' >= charAt) || charAt == ':')))) {
                z2 = true;
            }
            if (z2 == !z) {
                return i;
            }
            i++;
        }
        // Reaching i2 without a match returns i2, which parseHttpDate's loop treats as the end of
        // input.
        return i2;
    }

    public static File createLogArchive() throws IOException {
        // The archive goes into the files directory, created if missing, and log.tar.gz there is
        // rewritten on each call.
        File file = new File(AppUtils.getFilesDirPath());
        if (!file.exists()) {
            file.mkdir();
        }
        File[] listFiles = AppUtils.getDataFolder().listFiles();
        String str = file.getAbsolutePath() + "/log.tar.gz";
        // Each top-level entry of the data folder is stored under "./" plus its name.
        File[] fileArr = (File[]) Arrays.copyOf(listFiles, listFiles.length);
        // Leaving the try-with-resources closes the tar stream, which writes the tar and gzip
        // trailers, so the returned File names a finished archive.
        try (org.apache.commons.compress.archivers.tar.TarArchiveOutputStream tarStream = new org.apache.commons.compress.archivers.tar.TarArchiveOutputStream(new org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream(new FileOutputStream(str)))) {
            tarStream.setBigNumberMode(1);
            tarStream.setLongFileMode(2);
            tarStream.setAddPaxHeadersForNonAsciiNames(true);
            for (File file2 : fileArr) {
                addToTar(tarStream, file2, ".");
            }
        }
        return new File(file.getAbsolutePath() + "/log.tar.gz");
    }

    /**
     * Adds file to the tar stream under base/name; a folder is added with everything in it. Used
     * for the feedback mail's log.tar.gz.
     */
    private static void addToTar(org.apache.commons.compress.archivers.tar.TarArchiveOutputStream tarStream, File file, String base)
            throws IOException {
        // Entry names nest: a file b.txt in a folder logs becomes "./logs/b.txt" when started from
        // ".".
        String entryName = base + File.separator + file.getName();
        tarStream.putArchiveEntry(new org.apache.commons.compress.archivers.tar.TarArchiveEntry(file, entryName));
        if (file.isFile()) {
            try (java.io.FileInputStream input = new java.io.FileInputStream(file)) {
                org.apache.commons.compress.utils.IOUtils.copy(input, tarStream);
            }
            tarStream.closeArchiveEntry();
        } else {
            // A directory's entry carries no data, so it is closed before its children are added
            // as separate entries; a folder that cannot be listed adds no children.
            tarStream.closeArchiveEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToTar(tarStream, child, entryName);
                }
            }
        }
    }

    // Total size of the log files, one directory level deep.
    public static long getLogDirectorySize() {
        // A missing or unreadable data folder gives null here and so a size of 0, which makes
        // sendFeedbackEmail stop with its no-log toast.
        File[] listFiles = AppUtils.getDataFolder().listFiles();
        if (listFiles == null) {
            return 0L;
        }
        long j = 0;
        for (File file : listFiles) {
            // Files directly inside a subfolder count; anything deeper is not walked, only the
            // length File reports for it.
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        j += child.length();
                    }
                }
            } else {
                j += file.length();
            }
        }
        return j;
    }

    public static SharedPreferences getFcmPreferences(Context context) {
        // Using the application context when there is one ties the preferences to the app rather
        // than to a short-lived component.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static String buildPerformanceConsoleUrl(String projectId, String packageName) {
        // The parts are concatenated with no encoding, so ids containing '/' or spaces pass into
        // the path unchanged.
        return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + packageName;
    }

    /**
     * Synchronized so that the cached answer and its context are read and written together.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        // A cached answer is reused only when it was computed for this same application context
        // object.
        if (cachedContext != null) {
            Boolean cached = instantAppCache;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        // Cleared first so a stale value is not kept if the lookup below throws.
        instantAppCache = null;
        // On API 26 (Android O) and later the package manager answers. Otherwise the instant apps
        // runtime class is probed, and its presence means true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                instantAppCache = Boolean.FALSE;
            }
        }
        // Storing the context last pairs it with the fresh answer for the next call.
        appContext = applicationContext;
        return instantAppCache;
    }

    // Reads time, day of month, month name and year tokens in any order and returns the UTC time in milliseconds.
    public static long parseHttpDate(int endIndex, String dateValue) {
        // pos starts at the first token character; each loop pass takes the token up to the next
        // delimiter and then moves past it.
        int pos = skipUntilSpecialChar(dateValue, 0, endIndex, false);
        Matcher matcher = HttpDatePatterns.TIME_PATTERN.matcher(dateValue);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < endIndex) {
            // The search starts at pos + 1 because the character at pos is already known to be a
            // token character.
            int end = skipUntilSpecialChar(dateValue, pos + 1, endIndex, true);
            matcher.region(pos, end);
            // Each field is taken from the first token that fits it, tried in the order time, day,
            // month, year; a token matching none is ignored, and once a field is filled later
            // matches for it are skipped.
            if (hour == -1 && matcher.usePattern(HttpDatePatterns.TIME_PATTERN).matches()) {
                String group = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "matcher.group(1)");
                hour = Integer.parseInt(group);
                String group2 = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(group2, "matcher.group(2)");
                minute = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                Intrinsics.checkNotNullExpressionValue(group3, "matcher.group(3)");
                second = Integer.parseInt(group3);
            } else if (dayOfMonth == -1 && matcher.usePattern(HttpDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                String group4 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group4, "matcher.group(1)");
                dayOfMonth = Integer.parseInt(group4);
            } else if (month == -1 && matcher.usePattern(HttpDatePatterns.MONTH_PATTERN).matches()) {
                String group5 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group5, "matcher.group(1)");
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                String lowerCase = group5.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String pattern = HttpDatePatterns.MONTH_PATTERN.pattern();
                Intrinsics.checkNotNullExpressionValue(pattern, "MONTH_PATTERN.pattern()");
                // The month number comes from where the lowercase name sits inside the month
                // pattern's own text, divided by 4; editing that pattern changes the numbers.
                month = StringsKt.indexOf(pattern, lowerCase, 0, false) / 4;
            } else if (year == -1 && matcher.usePattern(HttpDatePatterns.YEAR_PATTERN).matches()) {
                String group6 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group6, "matcher.group(1)");
                year = Integer.parseInt(group6);
            }
            pos = skipUntilSpecialChar(dateValue, end + 1, endIndex, false);
        }
        // Two-digit years are windowed: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069, so "94" gives 1994 and "37" gives 2037.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A missing year is still -1 and fails here too; every failed check throws
        // IllegalArgumentException with the same message, so callers cannot tell which field was
        // bad.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Day, hour, minute and second are only range-checked; whether the day exists in that
        // month is left to the calendar below.
        if (1 > dayOfMonth || 31 < dayOfMonth) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || 23 < hour) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || 59 < minute) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || 59 < second) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // With leniency off an impossible date such as day 31 in a 30-day month is not rolled
        // forward; getTimeInMillis throws IllegalArgumentException instead.
        calendar.setLenient(false);
        calendar.set(1, year);
        // One is subtracted because Calendar months count from zero.
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        // Milliseconds are zeroed so the result is a whole second in GMT.
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    // Expands an empty group of the address into as many "0" groups as are missing.
    public static String normalizeIpv6Address(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Splitting on ':' keeps empty parts, which is how "::" shows up in the list.
        List parts = StringsKt.split(address, new char[]{':'}, false, 0);
        int present = 0;
        for (Object item : parts) {
            if (((String) item).length() > 0) {
                present++;
            }
        }
        // Each part is followed by ':' as the string grows, and the final colon is dropped on
        // return.
        String str = "";
        boolean filled = false;
        for (Object item : parts) {
            String str2 = (String) item;
            String current;
            if (str2.length() > 0) {
                current = str + str2;
            } else if (filled) {
                // "::" at the start or end splits into two empty parts; the zeros go in once.
                continue;
            } else {
                filled = true;
                // The non-empty parts are the groups present, so 8 minus their count zeros fill
                // it to eight: "1::2" gets 6 and "::1" gets 7.
                int size = 8 - present;
                for (int i = 0; i < size; i++) {
                    str = str + "0:";
                }
                // The zeros' trailing colon is dropped here since one is added back after every
                // part.
                current = StringsKt.dropLast(str, 1);
            }
            str = current + ":";
        }
        // "1::2" ends as "1:0:0:0:0:0:0:2" and "::1" as "0:0:0:0:0:0:0:1"; an address without an
        // empty group comes back with its groups unchanged.
        return StringsKt.dropLast(str, 1);
    }
}
