/*
 * Lends the gif decoder bitmaps from a Glide BitmapPool and takes them back, recycling any bitmap
 * the pool refuses to keep.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Obtains {@code Bitmap}s from a {@code BitmapPool} for the gif decoder.
 */
public class GifBitmapProvider implements GifDecoder.BitmapProvider {
  public final BitmapPool pool;

  public GifBitmapProvider(BitmapPool pool) {
    this.pool = pool;
  }

  @Override
  public Bitmap obtain(int width, int height, Bitmap.Config config) {
    // getDirty may hand back a reused bitmap whose old pixels are still present.
    return pool.getDirty(width, height, config);
  }

  @Override
  public void release(Bitmap bitmap) {
    if (!pool.put(bitmap)) {
      bitmap.recycle();
    }
  }
}
