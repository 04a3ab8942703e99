/*
 * Wraps one MediaCodec with a callback thread and a queueing thread. a starts both threads,
 * configures the codec and starts it, and release tears all three down.
 */
package I2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import java.util.ArrayDeque;

// A MediaCodec run in asynchronous mode: its callbacks arrive on the callback thread and queue the free buffers.
public final class AsynchronousMediaCodecAdapter extends MediaCodec.Callback {
    public final MediaCodec a;
    public final HandlerThread b;
    public final HandlerThread c;
    /**
     * Indices of free input buffers, oldest first; e holds output buffer indices in the same way.
     */
    public final ArrayDeque<Integer> d = new ArrayDeque<>();
    public final ArrayDeque<Integer> e = new ArrayDeque<>();

    public AsynchronousMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        a = codec;
        b = callbackThread;
        c = queueingThread;
    }

    public static void a(AsynchronousMediaCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.b.start();
        adapter.c.start();
        // The threads start first because getLooper needs a running thread, and setCallback must
        // come before configure for the codec to run asynchronously.
        adapter.a.setCallback(adapter, new Handler(adapter.b.getLooper()));
        adapter.a.configure(format, surface, crypto, 0);
        adapter.a.start();
    }

    public void release() {
        a.release();
        b.quit();
        c.quit();
    }

    @Override
    public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
        d.add(index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        e.add(index);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
