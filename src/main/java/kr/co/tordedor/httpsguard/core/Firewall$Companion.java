/*
 * Bridges per-package Wi-Fi and cellular block flags to native code and prepares the native list
 * files at startup. initialize moves each list file from external to internal storage, then
 * rewrites uid lines in it as package names. Only after that does it give the internal files path
 * to native init, so the Java-side file work ends before native code is initialized.
 * getPackageList splits the native package text into lines and drops empty ones.
 * getPackageNameForUid maps a uid to a FirewallRule built from its first package.
 */
package kr.co.tordedor.httpsguard.core;


import collections.LineReaderFunction;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;


import runtime.KotlinIntrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import kr.co.tordedor.httpsguard.App;

public final class Firewall$Companion
{
    public static final void setShouldBlockCell(String pkg, boolean block)
    {
        Firewall.Companion.native_SetShouldBlockCell(pkg, block);
    }

    public static final boolean getShouldBlockCell(String pkg)
    {
        return Firewall.Companion.native_GetShouldBlockCell(pkg);
    }

    public static final void setShouldBlockWifi(String pkg, boolean block)
    {
        Firewall.Companion.native_SetShouldBlockWifi(pkg, block);
    }

    public static final boolean getShouldBlockWifi(String pkg)
    {
        return Firewall.Companion.native_GetShouldBlockWifi(pkg);
    }

    /**
     * Returns null when the uid has no packages or the package manager throws; when several
     * packages share a uid, only the first is used.
     */
    public static FirewallRule getPackageNameForUid(int uid)
    {
        String packageName = null;
        try
        {
            Context context = App.appContext;
            PackageManager pm = App.appContext.getPackageManager();
            KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", pm);
            String[] pkgs = pm.getPackagesForUid(uid);
            if (pkgs == null || pkgs.length == 0)
            {
                packageName = null;
            } else
            {
                packageName = pkgs[0];
            }
        } catch (Exception ignored)
        {
            packageName = null;
        }

        return (packageName != null) ? new FirewallRule(packageName) : null;
    }

    /**
     * Copies only when the external file exists and the internal one does not, so an internal list
     * is never replaced. Without external storage nothing happens.
     */
    public static void moveExternalFile(String fileName)
    {
        Context context = App.appContext;
        File externaldir = App.appContext.getExternalFilesDir(null);
        if (externaldir != null)
        {
            File externalFile = new File(externaldir, fileName);
            File filesdir = App.appContext.getFilesDir();
            KotlinIntrinsics.checkNotNullExpressionValue("getFilesDir(...)", filesdir);
            File internalFile = new File(filesdir, fileName);
            if (externalFile.exists() && !internalFile.exists())
            {
                try
                {
                    // Overwrite is false, so copyTo fails instead of replacing a file; the
                    // external file is deleted only after a successful copy, and any failure is
                    // swallowed.
                    FilesKt.copyTo(externalFile, internalFile, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    externalFile.delete();
                } catch (Exception ignored)
                {
                    ;
                }
            }
        }

    }

    // Rewrites a file of uids, one per line, as the matching package names;
    // stops untouched at the first line that is not a number.
    public static void convertUidListToPackages(String fileName)
    {
        try
        {
            Context context = App.appContext;
            File filesdir = App.appContext.getFilesDir();
            KotlinIntrinsics.checkNotNullExpressionValue("getFilesDir(...)", filesdir);
            File file = new File(filesdir, fileName);
            String content;
            // A missing file still reaches the write below with empty content, so it ends up
            // created empty.
            if (file.exists())
            {
                Charset charset = Charsets.UTF_8;
                KotlinIntrinsics.checkNotNullParameter("charset", charset);
                ArrayList lines = new ArrayList();
                String line;
                String pkg;
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));

                try
                {
                    // All lines are collected into memory first, so the file can be deleted and
                    // rewritten afterwards.
                    Iterator _iterator = SequencesKt.generateSequence(new LineReaderFunction(1, reader)).iterator();

                    while (_iterator.hasNext())
                    {
                        pkg = (String)_iterator.next();
                        KotlinIntrinsics.checkNotNullParameter("it", pkg);
                        lines.add(pkg);
                    }
                } catch (Throwable e)
                {
                    // On a read failure the reader is closed with the error attached and the error
                    // propagates out of the method.
                    try
                    {
                        throw e;
                    } finally
                    {
                        CloseableKt.closeFinally(reader, e);
                    }
                }

                CloseableKt.closeFinally(reader, null);
                content = "";
                Iterator lineIterator = lines.iterator();

                while (lineIterator.hasNext())
                {
                    line = (String)lineIterator.next();

                    try
                    {
                        // For lines "10123" and "com.example", the first parses but the second
                        // throws here and returns before any write, so the file keeps both
                        // original lines.
                        int uid = Integer.parseInt(line);

                        try
                        {
                            Context appContext = App.appContext;
                            PackageManager pm = App.appContext.getPackageManager();
                            KotlinIntrinsics.checkNotNullExpressionValue("getPackageManager(...)", pm);
                            String[] pkgs = pm.getPackagesForUid(uid);
                            if (pkgs == null || pkgs.length == 0)
                            {
                                pkg = null;
                            } else
                            {
                                pkg = pkgs[0];
                            }
                        } catch (Exception ignored)
                        {
                            pkg = null;
                        }

                        if (pkg != null)
                        {
                            StringBuilder _this = new StringBuilder();
                            _this.append(content);
                            _this.append(pkg);
                            _this.append('\n');
                            content = _this.toString();
                        }
                    } catch (Exception ignored)
                    {
                        return;
                    }
                }
            } else
            {
                content = "";
            }

            // The old file is deleted and recreated with the converted text, in which every kept
            // package ends with a newline.
            file.delete();
            Charset utf8 = Charsets.UTF_8;
            KotlinIntrinsics.checkNotNullParameter("text", content);
            KotlinIntrinsics.checkNotNullParameter("charset", utf8);
            FileOutputStream stream = new FileOutputStream(file);

            try
            {
                stream.write(content.getBytes(utf8));
            } catch (Throwable e)
            {
                try
                {
                    throw e;
                } finally
                {
                    CloseableKt.closeFinally(stream, e);
                }
            }

            CloseableKt.closeFinally(stream, null);
        } catch (Throwable undeclared)
        {
            // Checked IO exceptions escape unchanged through sneakyThrow even though the method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Empty lines, such as the one after a trailing newline, are skipped, so "a\n\nb\n" yields [a,
     * b].
     */
    public final LinkedList getPackageList()
    {
        LinkedList result = new LinkedList();
        String packages = this.native_GetPackages();
        KotlinIntrinsics.checkNotNullParameter("<this>", packages);
        String pkg;
        Iterable list;
        Iterator _iterator = StringsKt.lineSequence(packages).iterator();
        // Materializes the line sequence; the empty and one-element cases use immutable lists,
        // which are only iterated below.
        if (!_iterator.hasNext())
        {
            list = Collections.emptyList();
        } else
        {
            Object first = _iterator.next();
            if (!_iterator.hasNext())
            {
                list = Collections.singletonList(first);
            } else
            {
                ArrayList segments = new ArrayList();
                segments.add(first);

                while (_iterator.hasNext())
                {
                    segments.add(_iterator.next());
                }

                list = (Iterable)segments;
            }
        }

        _iterator = list.iterator();

        while (_iterator.hasNext())
        {
            pkg = (String)_iterator.next();

            try
            {
                if (pkg.length() > 0)
                {
                    result.add(pkg);
                }
            } catch (Exception ignored)
            {
                ;
            }
        }

        return result;
    }

    public final void reset()
    {
        this.native_Reset();
    }

    public final void initialize()
    {
        Context context = App.appContext;
        File externalDir = App.appContext.getExternalFilesDir(null);
        // Moving and converting run only when external storage is available; native init below
        // runs either way.
        if (externalDir != null)
        {
            Firewall$Companion firewall = Firewall.Companion;
            // Moving comes before conversion, because convertUidListToPackages reads only the
            // internal copy.
            moveExternalFile(firewall.native_GetWifiListFileName());
            moveExternalFile(firewall.native_GetCellListFileName());
            convertUidListToPackages(firewall.native_GetWifiListFileName());
            convertUidListToPackages(firewall.native_GetCellListFileName());
        }

        File externalDir1 = App.appContext.getFilesDir();
        KotlinIntrinsics.checkNotNullExpressionValue("getFilesDir(...)", externalDir1);
        String path = externalDir1.getAbsolutePath();
        KotlinIntrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", path);
        this.native_Init(path);
    }

    private final native void native_SetShouldBlockCell(String packageName, boolean block);

    private final native boolean native_GetShouldBlockCell(String packageName);

    private final native void native_SetShouldBlockWifi(String packageName, boolean block);

    private final native boolean native_GetShouldBlockWifi(String packageName);

    private final native String native_GetCellListFileName();

    private final native String native_GetWifiListFileName();

    private final native void native_Init(String path);

    private final native void native_Reset();

    private final native String native_GetPackages();

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked at runtime, so any Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
