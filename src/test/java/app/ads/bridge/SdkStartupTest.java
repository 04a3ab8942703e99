package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.cache.ChannelHandler;
import app.cache.Request;
import app.cache.Scheduler;
import app.tasks.RequestHolder;
import app.util.Holder;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start-up steps (device init, init, ready) and its controller (report, release). */
@RunWith(RobolectricTestRunner.class)
public class SdkStartupTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceInitThenInitTaskLoadsTheParametersAndReadiesTheCore() {
        SdkCore core = SdkCore.getInstance();
        Scheduler scheduler = new Scheduler();
        scheduler.sessionConfig = core;
        scheduler.context = app;
        SdkConfig config = new SdkConfig();
        scheduler.config = config;
        new DeviceInitTask(scheduler).run();
        assertSame(app, core.context);
        assertSame(config, core.sdkConfig);
        assertTrue(DeviceInfoCollector.screenInfo.has(DeviceInfoCollector.KEY_SCREEN_HEIGHT));

        ErrorStore store = new ErrorStore();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("k", "v");
        new InitTask(store, app, params).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(core.getParameters(), store.parameters);
        assertEquals("v", core.getParameters().get("k"));
        assertTrue(core.ready);
    }

    @Test
    public void reportActivatesAndReleaseDropsTheRequestsControllerOwner() {
        Holder holder = new Holder(0);
        ChannelHandler channel = new ChannelHandler(holder);
        ControllerOwner owner = new ControllerOwner(channel);
        holder.value = owner;
        owner.target = new Target() {};
        Request request = new Request();
        request.channel = channel;

        new ReportTask(new Session(request, 12)).run();
        assertTrue(owner.active);
        new ControllerReleaseTask(new RequestHolder(request)).run();
        assertFalse(owner.active);
        assertNull(owner.target);
    }
}
