package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.cache.ChannelHandler;
import app.util.Holder;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Beacons and dispatched requests against a local server (hidden keys are all ""). */
@RunWith(RobolectricTestRunner.class)
public class BeaconTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> received = new ArrayList<>();
    String answer;
    HttpServer server;
    String url;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (received) {
                received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void awaitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    ControllerOwner beacon(JSONObject params) throws Exception {
        Holder holder = new Holder(0);
        ControllerOwner owner = new ControllerOwner(app, new SdkConfig(), new KeyNames(), true, "s", new ChannelHandler(holder));
        holder.value = owner;
        owner.getSettings().json = new JSONObject().put("", new JSONObject().put("", url));
        SdkCore.getInstance().json = new JSONObject();
        app.cache.Request request = new app.cache.Request();
        request.channel = new ChannelHandler(holder);
        owner.target = new ConfigResult("old", null);
        new BeaconTask(new BeaconOwner(request), params).execute();
        return owner;
    }

    @Test
    public void beaconWaitsForTheCacheThenPostsItsParamsAndShowsTheAnsweredConfig() throws Exception {
        answer = "{\"id\":\"cfg1\"}";
        JSONObject params = new JSONObject().put("event", 3);
        Looper background = ThreadUtils.backgroundHandler.getLooper();
        shadowOf(background).pause();
        ControllerOwner owner = beacon(params);
        List<Task> pending = owner.contextHolder.cache.pendingTasks;
        awaitOnMain(() -> { synchronized (owner.contextHolder.cache) { return pending.size() == 1; } });
        shadowOf(background).unPause();
        awaitOnMain(() -> owner.target instanceof ConfigResult && "cfg1".equals(((ConfigResult) owner.target).id));
        assertEquals(params.toString(), received.get(0));
        assertEquals(params, owner.metrics.recorded.get(0));
    }

    @Test
    public void anAnswerWithoutConfigFailsTheControllerTarget() throws Exception {
        answer = "{}";
        ControllerOwner owner = beacon(new JSONObject());
        awaitOnMain(() -> owner.target == null);
    }

    @Test
    public void requestsWaitForTheCacheThenTheAnswerGoesToTheListener() throws Exception {
        answer = "pong";
        Looper background = ThreadUtils.backgroundHandler.getLooper();
        shadowOf(background).pause();
        Dispatcher dispatcher = new Dispatcher(app, new ContextHolder(app), "d");
        List<String> answers = new ArrayList<>();
        new RequestDispatchTask(dispatcher, new FixedKeyEvent(url, "ping"), answers::add).run();
        assertEquals(1, dispatcher.holder.cache.pendingTasks.size());
        shadowOf(background).unPause();
        awaitOnMain(() -> answers.size() == 1);
        assertEquals("pong", answers.get(0));
        assertEquals("ping", received.get(0));
        assertTrue(dispatcher.holder.cache.pendingTasks.isEmpty());
    }
}
