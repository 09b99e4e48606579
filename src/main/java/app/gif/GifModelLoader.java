/*
 * Lets Glide load from a GifDecoder the caller already holds: the loader wraps it in a fetcher
 * that returns it untouched, and the fetcher's id is the decoder's current frame index, so each
 * frame gets its own key.
 */
package app.gif;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A simple {@code ModelLoader} that uses an existing {@code GifDecoder} as the model.
 */
public class GifModelLoader implements ModelLoader<GifDecoder, GifDecoder> {
  @Override
  public DataFetcher<GifDecoder> getResourceFetcher(final GifDecoder model, int width, int height) {
    return new GifFrameFetcher(model);
  }

  public static class GifFrameFetcher implements DataFetcher<GifDecoder> {
    public final GifDecoder decoder;

    public GifFrameFetcher(GifDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public GifDecoder loadData(Priority priority) {
      return decoder;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public String getId() {
      // Example: a decoder at frame index 3 yields id "3", so two loads at the same index share
      // one id.
      return String.valueOf(decoder.getCurrentFrameIndex());
    }

    @Override
    public void cancel() {
      // Do nothing.
    }
  }
}
