/*
 * openFileByPath wraps the file in a FileProvider content URI and starts an ACTION_VIEW intent for
 * it.
 */
package com.dornetec.dianxincalligraphy.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dornetec.dianxincalligraphy.base.Constants;

import java.io.File;

/** Opens a downloaded file with the system: an .apk goes to the package installer. */
public class OpenFileUtil {
    public static void openFileByPath(Context context, String path) {
        File file = new File(path);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for the Constants.fileProvider authority.
        Uri uri = FileProvider.getUriForFile(context, Constants.fileProvider, file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
