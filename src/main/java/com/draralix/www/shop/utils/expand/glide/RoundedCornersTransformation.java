/*
 * A Glide bitmap transformation that clips the image to a rounded rectangle. transform paints the
 * source through a clamped shader into a pooled bitmap of the same size. A key string built from
 * radius, margin and corner type feeds the disk cache key, equals and hashCode. Glide therefore
 * treats two instances with equal settings as the same transformation.
 */
package com.draralix.www.shop.utils.expand.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Draws the bitmap inside a rectangle inset by margin with corners of the given radius. */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType { ALL }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Alpha is enabled so the area outside the rounded rectangle stays transparent.
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints source pixels at their own positions. With margin 10 on a 100 by 100
        // bitmap, the rectangle runs from 10 to 90, leaving a transparent 10-pixel border and
        // cutting off the source's outer edge.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, w - margin, h - margin), radius, radius, paint);
        return bitmap;
    }

    private String key() {
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && key().equals(((RoundedCornersTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
