/*
 * Copies a bundled asset to a file under the external storage root in 8 KB chunks, creating any
 * missing parent folders first. An IOException is only printed, so the caller receives no result
 * or exception either way.
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies an asset to a path relative to the external storage root, e.g. "/share/share.png".
     */
    public static void copyAssetsToDst(Context context, String assetName, String dstPath) {
        File dst = new File(Environment.getExternalStorageDirectory(), dstPath);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
