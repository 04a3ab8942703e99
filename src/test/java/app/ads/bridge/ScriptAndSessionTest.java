/*
 * Tests AdSession's factory checks, its write-once payload that is sent on close, and its
 * garbage-collection scheduling. Each test builds its own session and fills the fields it needs
 * first, because the same fields hold different types from test to test. Payload, for example,
 * holds an Owner, request headers or an executor, and context holds a stream or a GcConfig.
 */
package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads_mobile_sdk.CreativeType;
import ads_mobile_sdk.ImpressionType;
import ads_mobile_sdk.Owner;
import android.support.v4.media.session.t_2;
import app.async.DelayedExecutor;
import app.rpc.TracerGroup;
import app.rpc.api.PayloadTracer;
import app.rpc.api.RequestHeaders;
import app.rpc.io.PayloadInput;
import app.rpc.transport.TransportStream;
import app.store.GcConfig;

import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptAndSessionTest {
    @Test
    public void createSessionChecksTypesAndOwners() {
        // Each call passes one combination the factory rejects. Nulls, Owner.NONE and a
        // DEFINED_BY_JAVASCRIPT type that does not fit the owner all throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AdSession.createSession(null, ImpressionType.LOADED, Owner.NATIVE, null, false));
        assertThrows(IllegalArgumentException.class, () -> AdSession.createSession(CreativeType.VIDEO, null, Owner.NATIVE, null, false));
        assertThrows(IllegalArgumentException.class, () -> AdSession.createSession(CreativeType.VIDEO, ImpressionType.LOADED, Owner.NONE, null, false));
        assertThrows(IllegalArgumentException.class, () -> AdSession.createSession(CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.LOADED, Owner.NATIVE, null, false));
        assertThrows(IllegalArgumentException.class, () -> AdSession.createSession(CreativeType.VIDEO, ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.NATIVE, null, false));
        // The accepted session stores the given owner in payload and NONE in owner, and the last
        // argument sets the flag to true.
        AdSession session = AdSession.createSession(CreativeType.DEFINED_BY_JAVASCRIPT, ImpressionType.LOADED, Owner.JAVASCRIPT, null, true);
        assertSame(Owner.NONE, session.owner);
        assertSame(Owner.JAVASCRIPT, session.payload);
        assertTrue(session.closed);
    }

    @Test
    public void payloadIsWrittenOnceAndSentOnClose() {
        long[] seen = new long[4];
        PayloadTracer tracer = new PayloadTracer() {
            // seen[0] counts message starts; the other slots keep the last reported wire size,
            // byte count and raw byte count.
            public void onMessageStart(int seqNo) { seen[0]++; }
            public void onMessageSize(int seqNo, long wire, long raw) { seen[1] = wire; }
            public void onBytes(long bytes) { seen[2] = bytes; }
            public void onRawBytes(long bytes) { seen[3] = bytes; }
        };
        Object[] sent = new Object[2];
        RequestHeaders headers = new RequestHeaders();
        AdSession session = new AdSession();
        session.owner = new TracerGroup(tracer);
        session.writePayload(new PayloadInput(new byte[] {1, 2, 3}));
        // Three input bytes give one message start, and the wire, byte and raw sizes all equal 3.
        assertArrayEquals(new long[] {1, 3, 3, 3}, seen);
        // A second write throws even with an empty input, so the payload can be written only once.
        assertThrows(IllegalStateException.class, () -> session.writePayload(new PayloadInput(new byte[0])));
        session.payload = headers;
        session.context = new TransportStream((h, bytes) -> { sent[0] = h; sent[1] = bytes; });
        // close hands the headers and the bytes written earlier to the transport's callback.
        session.close();
        assertSame(headers, sent[0]);
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) sent[1]);
        assertTrue(session.isClosed());
        // Closing twice throws.
        assertThrows(IllegalStateException.class, session::close);
    }

    @Test
    public void garbageCollectionIsScheduledUnlessDisabled() {
        AdSession session = new AdSession();
        session.payload = new DelayedExecutor();
        // A config of -1 schedules nothing, and the writer stays null.
        session.context = new GcConfig(-1);
        session.start();
        assertNull(session.writer);
        session.context = new GcConfig(100);
        session.start();
        // The future scheduled through the DelayedExecutor is read out of the writer. It is
        // pending now and cancelled after stop().
        Future scheduled = (Future) ((t_2) session.writer).a;
        assertFalse(scheduled.isDone());
        session.stop();
        assertTrue(scheduled.isCancelled());
    }
}
