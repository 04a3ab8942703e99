package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.cache.SecureFileStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK runtime's reporting and small storage tasks (hidden keys are all ""). */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SignalHolder holder = new SignalHolder(app, new SecureFileStore());

    @Test
    public void signalTaskHandsTheStoredSignalToTheListener() {
        holder.putValue("ch", "sig");
        List<String> got = new ArrayList<>();
        new SignalTask(holder, "ch", got::add).run();
        assertEquals(List.of("sig"), got);
    }

    @Test
    public void timestampSaveTaskStoresTheSaveTimeUnderTheValueKey() {
        long before = System.currentTimeMillis();
        new TimestampSaveTask(holder, "k", "v").run();
        assertTrue(Long.parseLong(holder.resolveSignal("k")) >= before);
    }

    @Test
    public void cacheWriteTaskSavesThePayloadJsonAndRunsTheCompletion() throws Exception {
        List<String> done = new ArrayList<>();
        CompletionTask completion = new CompletionTask() {
            @Override
            public void execute() {
                done.add("done");
            }
        };
        ImpressionTag tag = new ImpressionTag(holder, "t", "label");
        new CacheWriteTask(tag, new Payload("-p", new JSONObject().put("a", 1)), completion).run();
        ActivityTrackingTest.drainBackground();
        assertEquals("{\"a\":1}", holder.resolveSignal("label-p"));
        assertEquals(List.of("done"), done);
    }

    @Test
    public void settingsJsonProviderAnswersOnlyItsKey() {
        ErrorStore store = new ErrorStore();
        store.parameters = new HashMap<>();
        store.parameters.put("a", "b");
        SettingsJsonProvider provider = new SettingsJsonProvider(store);
        assertEquals("b", provider.resolve("", null).optString("a"));
        assertNull(provider.resolve("other", null));
    }
}
