/*
 * Exercises MultiAdapter's separate helpers one at a time: matching fields by declared type,
 * preference summaries, Task continuations that wrap failures in OperationException, a Mac engine,
 * a byte-range copy, an enum lookup, protobuf unknown-field parsing and a coroutine-based
 * preference store loader. The protobuf tests write real wire bytes with CodedOutputStream and
 * read them through a k_2 over jv. Each tag is read with a() before mergeOneField is called, which
 * then files the value under that tag. The loader test waits on a latch in case the call suspends.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.operation.OperationException;
import ads_mobile_sdk.bj1;
import ads_mobile_sdk.fr;
import ads_mobile_sdk.jv;
import ads_mobile_sdk.GeneratedMessageLite;
import ads_mobile_sdk.UserPopulation;
import ads_mobile_sdk.UnknownFieldSetLite;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebChromeClient;

import androidx.datastore.preferences.protobuf.k_2;
import androidx.preference.ListPreference;

import app.ads.BadWireTypeException;
import app.ads.bridge.FieldListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import items.IndexedItem;
import store.StoreConfig;
import store.StoreScope;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    /**
     * Fixture fields for matches: chrome is declared exactly as WebChromeClient, other as Object,
     * and SubHolder's chrome as a subclass of WebChromeClient.
     */
    static class Holder {
        WebChromeClient chrome;
        Object other;
    }

    static class SubClient extends WebChromeClient {
    }

    static class SubHolder {
        SubClient chrome;
    }

    private final MultiAdapter adapter = new MultiAdapter(11);

    /**
     * Wraps raw bytes in the reader that mergeOneField consumes.
     */
    private static k_2 reader(byte[] bytes) {
        return new k_2(new jv(bytes));
    }

    /**
     * Writes each int as a bare varint with no field tag, so raw tag values such as 12 or 19 can
     * be placed straight into the stream.
     */
    private static byte[] wire(int... tagsAndValues) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int value : tagsAndValues) {
            out.writeUInt32NoTag(value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void matchesOnlyFieldsDeclaredWebChromeClient() throws Exception {
        // Only a field whose declared type is WebChromeClient itself matches; an Object field and
        // a field typed as the subclass both fail.
        assertTrue(adapter.matches(new FieldListener(Holder.class.getDeclaredField("chrome"))));
        assertFalse(adapter.matches(new FieldListener(Holder.class.getDeclaredField("other"))));
        assertFalse(adapter.matches(new FieldListener(SubHolder.class.getDeclaredField("chrome"))));
    }

    @Test
    public void summaryShowsEntryOrNotSet() {
        Context context = RuntimeEnvironment.getApplication();
        ListPreference pref = new ListPreference(context);
        pref.entries = new CharSequence[] {"Daily", "Weekly"};
        pref.entryValues = new CharSequence[] {"d", "w"};
        // With no value set the summary is "Not set"; once value is "w", its index 1 in
        // entryValues selects entries[1], "Weekly".
        assertEquals("Not set", adapter.summarize(pref));
        pref.value = "w";
        assertEquals("Weekly", adapter.summarize(pref));
        // create(7) builds an IndexedItem carrying index 7.
        assertEquals(7, ((IndexedItem) adapter.create(7)).index);
    }

    @Test
    public void continuationWrapsFailures() throws Exception {
        // A successful task maps to a successful task whose result is null, even though the
        // input's result is "x".
        assertTrue(((Task) adapter.then(Tasks.forResult("x"))).isSuccessful());
        assertNull(((Task) adapter.then(Tasks.forResult("x"))).getResult());
        // A failed task becomes an OperationException with code INTERNAL_ERROR and the cause's
        // message.
        OperationException error = (OperationException) ((Task) adapter.then(Tasks.forException(new IllegalStateException("boom")))).getException();
        assertEquals("INTERNAL_ERROR", error.code);
        assertEquals("boom", error.getMessage());
        // A task that is neither successful nor carries an exception, as a cancelled one would be,
        // still yields an OperationException, here with an empty message.
        Task cancelled = new Task() {
            @Override public boolean isSuccessful() {
                return false;
            }

            @Override public Object getResult() {
                return null;
            }

            @Override public Exception getException() {
                return null;
            }
        };
        OperationException empty = (OperationException) ((Task) adapter.then(cancelled)).getException();
        assertEquals("", empty.getMessage());
    }

    @Test
    public void helpers() throws Exception {
        // getEngine returns a Mac for the named algorithm, with the second argument null.
        assertEquals("HmacSHA256", ((Mac) adapter.getEngine("HmacSHA256", null)).getAlgorithm());
        // copyRange takes an offset and a length: offset 1, length 2 of {1, 2, 3, 4} gives {2, 3},
        // while offset 8 plus length 4 runs past a 10-byte array and throws.
        assertArrayEquals(new byte[] {2, 3}, adapter.copyRange(new byte[] {1, 2, 3, 4}, 1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.copyRange(new byte[10], 8, 4));
        // Number 0 and the unknown 42 both map to USER_POPULATION_UNSPECIFIED.
        assertSame(UserPopulation.USER_POPULATION_UNSPECIFIED, adapter.lookup(0));
        assertSame(UserPopulation.USER_POPULATION_UNSPECIFIED, adapter.lookup(42));
    }

    @Test
    public void readsUnknownFieldsByWireType() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Each tag is the field number shifted left by 3 plus the wire type: field 1 varint is 8,
        // field 2 fixed64 is 17, field 3 bytes is 26, field 4 group start is 35 and field 5
        // fixed32 is 45. The group holds field 1 and ends with tag 36, which is not recorded as a
        // field.
        out.writeInt64(1, 150);
        out.writeFixed64(2, 7L);
        out.writeByteArray(3, new byte[] {9, 8});
        out.writeTag(4, 3);
        out.writeInt64(1, 5);
        out.writeTag(4, 4);
        out.writeFixed32(5, 11);
        out.flush();
        k_2 reader = reader(bytes.toByteArray());

        GeneratedMessageLite message = new GeneratedMessageLite();
        // getMutableFields gives the message a set other than the shared UnknownFieldSetLite.f and
        // returns that same set on later calls.
        UnknownFieldSetLite fields = MultiAdapter.getMutableFields(message);
        assertTrue(fields != UnknownFieldSetLite.f);
        assertSame(fields, MultiAdapter.getMutableFields(message));
        // The loop ends when a() returns Integer.MAX_VALUE, which the test treats as end of input,
        // or when mergeOneField returns false.
        while (reader.a() != Integer.MAX_VALUE && MultiAdapter.mergeOneField(0, reader, fields)) {
        }
        assertEquals(Arrays.asList(8, 17, 26, 35, 45), fields.tags);
        // Varint and fixed64 values come back as Long, bytes wrapped in fr, the group as a nested
        // UnknownFieldSetLite holding only tag 8, and fixed32 as Integer.
        assertEquals(150L, fields.values.get(0));
        assertEquals(7L, fields.values.get(1));
        assertArrayEquals(new byte[] {9, 8}, ((fr) fields.values.get(2)).a);
        UnknownFieldSetLite group = (UnknownFieldSetLite) fields.values.get(3);
        assertEquals(Arrays.asList(8), group.tags);
        assertFalse(group.e);
        assertEquals(11, fields.values.get(4));
    }

    @Test
    public void rejectsBadTagsAndDeepGroups() throws Exception {
        List<byte[]> bad = new ArrayList<>();
        // 12 is an end-group tag for field 1 with no group open; 19 opens a group on field 2 but
        // 28 closes one on field 3; the 101 bytes of 11 open field-1 groups nested 101 deep. Each
        // throws bj1 once its first tag is read.
        bad.add(wire(12));
        bad.add(wire(19, 28));
        byte[] deep = new byte[101];
        Arrays.fill(deep, (byte) 11);
        bad.add(deep);
        for (byte[] bytes : bad) {
            k_2 reader = reader(bytes);
            reader.a();
            assertThrows(bj1.class, () -> MultiAdapter.mergeOneField(0, reader, UnknownFieldSetLite.b()));
        }
        // Tags 14 and 15 carry wire types 6 and 7, which the protobuf wire format does not define,
        // so they throw BadWireTypeException instead.
        for (int tag : new int[] {14, 15}) {
            k_2 reader = reader(wire(tag));
            reader.a();
            assertThrows(BadWireTypeException.class, () -> MultiAdapter.mergeOneField(0, reader, UnknownFieldSetLite.b()));
        }
    }

    @Test
    public void loadStoreDropsListenerForMaskEight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("store", Context.MODE_PRIVATE);
        // Key a holds 1, which each loaded scope is expected to contain.
        prefs.edit().putInt("a", 1).commit();
        List<Object> heard = new ArrayList<>();
        // heard is shared across both passes: mask 8 loads without calling the listener, so its
        // size stays 0; mask 0 then adds one call, making it 1.
        for (int mask : new int[] {8, 0}) {
            StoreScope scope = new StoreScope();
            CountDownLatch done = new CountDownLatch(1);
            // Counts down when a suspended loader resumes, letting the test wait up to five
            // seconds.
            Continuation<Object> continuation = new Continuation<Object>() {
                @Override public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override public void resumeWith(Object result) {
                    done.countDown();
                }
            };
            Object result = MultiAdapter.loadStore(new StoreConfig(), scope, prefs, heard::add, context, continuation, mask);
            // The read may finish before the loader would suspend: then Unit comes back at once.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                assertTrue(done.await(5, TimeUnit.SECONDS));
            } else {
                assertSame(Unit.INSTANCE, result);
            }
            assertEquals(1, scope.values.get("a"));
            assertEquals(mask == 8 ? 0 : 1, heard.size());
        }
    }
}
