package com.bellabex.aidianji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Glide工具类
 */
public class GlideUtil {

    /**
     * 加载图片
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     */
    public static void load(Context context, int url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载圆形图片，带出错时显示的资源图
     */
    public static void loadCircleBitmap(Context context, Object avatarUrl, int errorMipmap, ImageView imageView) {
        Glide.with(context).load(avatarUrl)
                .error(errorMipmap)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleBitmap(Context context, Object avatarUrl, ImageView imageView) {
        Glide.with(context).load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CircleCrop())
                .into(imageView);
    }


    /**
     * 加载圆角图片
     */
    public static void loadBitmap(Context context, Object url, float radius, ImageView imageView) {
        // A new transform is built on every call, carrying the given radius.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius));
        Glide.with(context).load(url).apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 圆角
     */
    public static class CenterCropRoundCornerTransform extends BitmapTransformation {
        private float radius = 0f;

        /**
         * Nothing is written to the digest, so the radius adds nothing to the disk cache key.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The centre crop at the target size is what gets its corners rounded.
            Bitmap transformResult = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, transformResult);
        }

        /**
         * Returns null for null input. Otherwise it draws the source through a shader into a
         * rounded rectangle of the same size, leaving pixels outside the corners undrawn.
         */
        private  Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // The output is taken from the pool at the source size in ARGB_4444, with 4 bits per
            // channel.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The rectangle matches the source size, so the clamped shader maps pixels one to one
            // with no tiling.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        public CenterCropRoundCornerTransform(float radius) {
            this.radius = radius;
        }

        public String getId() {
            // The radius is rounded to an integer, so 8.4 and 8.0 give the same id.
            return this.getClass().getName() + Math.round(radius);
        }
    }
}
