/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners,
 * with a radius converted from dp to pixels once at construction. equals, hashCode and the disk
 * cache key all depend on the class name and the pixel radius. Glide therefore treats two
 * instances with the same radius as the same transformation and shares their cached output.
 */
package com.syvavel.zxzxs.view.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the target size and rounds its corners; the radius is given in dp.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = CornerTransform.class.getName();

    private final int radius;

    public CornerTransform(Context context, float radiusDp) {
        // Truncates: 6 dp at density 2.625 is 15.75, so 15 px.
        radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is written as four big-endian bytes, so the key changes whenever the radius
        // does.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
