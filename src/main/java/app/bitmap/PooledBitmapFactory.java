/*
 * Serves create by taking a bitmap from the pool field, resizing it in place, and wrapping it with
 * the pool and a handler through e1.b.k.
 */
package app.bitmap;

import android.graphics.Bitmap;

import u2.g_2;

public final class PooledBitmapFactory extends BitmapCreator {
    public final g_2 pool;
    public final o2.a_2 poolParams;

    public PooledBitmapFactory(g_2 bitmapPool, o2.a_2 poolParams2) {
        pool = bitmapPool;
        poolParams = poolParams2;
    }

    @Override
    public final e1.b create(int i, int i2, Bitmap.Config config) {
        int i3 = i * i2 * com.facebook.imageutils.b.b(config);
        Bitmap bitmap = (Bitmap) pool.get(i3);
        com.facebook.imagepipeline.nativecode.b.c(bitmap.getAllocationByteCount() >= i * i2 * com.facebook.imageutils.b.b(config));
        // reconfigure reuses the pooled memory, so the allocation check above must pass first.
        bitmap.reconfigure(i, i2, config);
        e1.a_2 leakHandler = (e1.a_2) poolParams.a;
        leakHandler.l();
        return e1.b.k(bitmap, pool, leakHandler, null);
    }
}
