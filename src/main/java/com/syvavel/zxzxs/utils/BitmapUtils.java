package com.syvavel.zxzxs.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap to file as JPEG, its quality lowered as SystemUtils.bitmap2Bytes does
     * until it fits in maxBytes (a whole number of KB).
     */
    public static void compressImage(Bitmap bitmap, File file, int maxBytes) {
        byte[] jpeg = SystemUtils.INSTANCE.bitmap2Bytes(bitmap, maxBytes / 1024);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(jpeg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
