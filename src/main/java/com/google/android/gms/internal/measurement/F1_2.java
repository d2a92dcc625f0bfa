package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

/**
 * The app's own static helpers, kept under the shrinker's name that its callers use. They are not
 * part of Google Play services.
 */
public final class F1_2 {
    private F1_2() {
    }

    /**
     * Sets the view's window-insets listener: fn receives the view and the WindowInsetsCompat, and
     * the insets are passed on unchanged.
     */
    public static void t(View view, final Function2 fn) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            fn.invoke(v, insets);
            return insets;
        });
    }

    /** Kotlin's coerceAtMost. */
    public static int i(int value, int maximum) {
        return value > maximum ? maximum : value;
    }

    /** A task that is already complete with result (Tasks.forResult). */
    public static tasks.TaskResult n(final Object result) {
        return () -> result;
    }

    /** A task that completes when every task of list has completed (Tasks.whenAll); its result is null. */
    public static tasks.TaskResult z(final java.util.List<? extends tasks.AbstractTask> list) {
        return () -> {
            for (tasks.AbstractTask task : list) {
                if (task instanceof tasks.TaskResult) {
                    ((tasks.TaskResult) task).await();
                }
            }
            return null;
        };
    }

    /**
     * Adds file to the tar stream under base/name; a folder is added with everything in it. Used
     * for the feedback mail's log.tar.gz.
     */
    public static void b(org.apache.commons.compress.archivers.tar.TarArchiveOutputStream tarStream, java.io.File file, String base)
            throws java.io.IOException {
        String entryName = base + java.io.File.separator + file.getName();
        tarStream.putArchiveEntry(new org.apache.commons.compress.archivers.tar.TarArchiveEntry(file, entryName));
        if (file.isFile()) {
            try (java.io.FileInputStream input = new java.io.FileInputStream(file)) {
                org.apache.commons.compress.utils.IOUtils.copy(input, tarStream);
            }
            tarStream.closeArchiveEntry();
        } else {
            tarStream.closeArchiveEntry();
            java.io.File[] children = file.listFiles();
            if (children != null) {
                for (java.io.File child : children) {
                    b(tarStream, child, entryName);
                }
            }
        }
    }
}
