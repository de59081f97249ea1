/*
 * Resolves the app's private files directory from a Context and builds the path of a fixed
 * subdirectory beneath it, creating that subdirectory when it is absent; one shared instance
 * exposes both methods.
 */
package com.solnevik.yftracker.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FileUtil {
    @NotNull
    public static final FileUtil INSTANCE;
    private static final String PERSISTENT_FILE_PATH = "/yfSdkCache/";

    private FileUtil() {
    }

    static {
        INSTANCE = new FileUtil();
    }

    @NotNull
    public final File getCacheDir(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
        return filesDir;
    }

    @NotNull
    public final String getPersistentFilePath(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The name is wrapped in slashes, so the result is "<filesDir>/yfSdkCache/" with a
        // trailing separator.
        var path = this.getCacheDir(context).getAbsoluteFile() + PERSISTENT_FILE_PATH;
        File file = new File(path);
        // An existing directory is only logged; otherwise just the final level is created, and the
        // path is returned in both cases.
        if (file.exists()) {
            Log.e("FileUtil", "getPersistentFilePath: " + path);
        } else {
            file.mkdir();
        }

        return path;
    }
}
