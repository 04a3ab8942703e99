/*
 * Posts request bodies over HTTP and gives each answer to its StringConsumer on the UI thread.
 * Until the holder's cache is initialized, requests wait in that cache's queue instead of being
 * sent. The other dispatch overload only records named calls and their arguments, in order.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Sends requests once the holder's cache is ready; each answer goes to its listener on the UI thread.
public final class Dispatcher {
    public final ContextHolder holder;
    public final List<Object[]> dispatched = new ArrayList<>();

    public Dispatcher(Context context, ContextHolder holder, String name) {
        this.holder = holder;
    }

    // The SDK's named calls (a name and its arguments), kept in order; the ad service itself is not rebuilt.
    public synchronized void dispatch(String call, List args) {
        dispatched.add(new Object[]{call, args});
    }

    /**
     * The flag is read and the task queued while the cache's lock is held, so the two steps act as
     * one for any code that also locks the cache. Before initialization the request is wrapped in
     * a DispatchTask and queued rather than sent.
     */
    public void dispatch(Request request, StringConsumer listener) {
        Cache cache = this.holder.cache;
        synchronized (cache) {
            if (!cache.initialized) {
                cache.pendingTasks.add(new DispatchTask(new RequestTask(this), request, listener, 1));
                return;
            }
        }
        // Sent outside the lock, so the network call does not hold up threads waiting on the
        // cache.
        send(request, listener);
    }

    /**
     * Posts on the calling thread. On an IOException, including a non-2xx status, the error is
     * logged and the listener is not called.
     */
    public void send(Request request, StringConsumer listener) {
        try {
            String answer = post(request.url, request.body, request.type);
            ThreadUtils.runOnUiThread(new KeyedCallbackTask(listener, answer));
        } catch (IOException e) {
            BridgeBase.logError(SdkConstants.name, request.name, e, false);
        }
    }

    // Posts body to url and returns the answer of a 2xx response.
    public static String post(String url, String body, String type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            if (!TextUtils.isEmpty(type)) {
                connection.setRequestProperty("Content-Type", type);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails: 302 gives 3 and 404 gives 4, and both throw.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return answer.toString("UTF-8");
        } finally {
            // Disconnects on every path, including when the write, the status check or the read
            // throws.
            connection.disconnect();
        }
    }
}
