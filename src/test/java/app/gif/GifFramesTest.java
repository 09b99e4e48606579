package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifFramesTest {
    /** A 2 x 1 GIF of two frames: white (colour 0), then black (colour 1). */
    private static final int[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, 0x80, 0, 0, // screen, 2-colour global table
            0xff, 0xff, 0xff, 0, 0, 0,
            // Each frame: 0.1 s delay, image descriptor, LZW minimum code size 2, then the 3-bit
            // codes clear, colour, colour, end.
            0x21, 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x04, 0x0a, 0,
            0x21, 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x4c, 0x0a, 0,
            0x3b};

    /** Frames come through the fetcher and the decoder, each with its own id, from the pool. */
    @Test
    public void framesOfADecoderComeThroughTheLoaderAndGoBackToThePool() throws Exception {
        byte[] bytes = new byte[GIF.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) GIF[i];
        }
        LruBitmapPool pool = new LruBitmapPool(1 << 20);
        GifDecoder decoder = new GifDecoder(new GifBitmapProvider(pool));
        // As Glide 3's own GIF decoding does it: the parsed header, then the data.
        decoder.setData(new GifHeaderParser().setData(bytes).parseHeader(), bytes);
        assertEquals(2, decoder.getFrameCount());
        GifModelLoader loader = new GifModelLoader();
        GifFrameResourceDecoder frames = new GifFrameResourceDecoder(pool);

        decoder.advance();
        DataFetcher<GifDecoder> fetcher = loader.getResourceFetcher(decoder, 2, 1);
        String firstId = fetcher.getId();
        Resource<Bitmap> first = frames.decode(fetcher.loadData(Priority.NORMAL), 2, 1);
        Bitmap firstBitmap = first.get();
        assertEquals(0xffffffff, firstBitmap.getPixel(0, 0));
        first.recycle();

        decoder.advance();
        fetcher = loader.getResourceFetcher(decoder, 2, 1);
        assertNotEquals(firstId, fetcher.getId());
        Resource<Bitmap> second = frames.decode(fetcher.loadData(Priority.NORMAL), 2, 1);
        // The recycled frame went back to the pool, and the provider took it from there again.
        assertSame(firstBitmap, second.get());
        assertEquals(0xff000000, second.get().getPixel(1, 0));

        // A pool that refuses a released bitmap leaves it recycled.
        Bitmap refused = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new GifBitmapProvider(new LruBitmapPool(0)).release(refused);
        assertTrue(refused.isRecycled());
    }
}
