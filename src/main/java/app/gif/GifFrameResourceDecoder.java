/*
 * Gives Glide a decoder that turns a GifDecoder supplied by the caller into a pooled bitmap
 * resource holding that decoder's next frame.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * An {@code ResourceDecoder} that decodes the next frame of an existing {@code GifDecoder}.
 */
public class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
  /**
   * Constant identity returned by getId, the same for every instance.
   */
  private static final String ID = "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";

  public final BitmapPool pool;

  public GifFrameResourceDecoder(BitmapPool pool) {
    this.pool = pool;
  }

  @Override
  public Resource<Bitmap> decode(GifDecoder source, int width, int height) {
    // Width and height are unused; the frame comes from the decoder's own position, and the bitmap
    // is wrapped together with the pool it can be returned to.
    return BitmapResource.obtain(source.getNextFrame(), pool);
  }

  @Override
  public String getId() {
    return ID;
  }
}
