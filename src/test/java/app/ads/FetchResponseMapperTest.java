package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads_mobile_sdk.ProgramVerifier;
import ads_mobile_sdk.ProgramFetcher;
import ads_mobile_sdk.EventId;
import ads_mobile_sdk.fm0;
import ads_mobile_sdk.Program;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.HttpResult;
import ads_mobile_sdk.EventReporter;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FetchResponseMapperTest {
    private static final ByteString PART1 = ByteString.copyFrom(new byte[] {1, 2});
    private static final ByteString PART2 = ByteString.copyFrom(new byte[] {3});

    private final KeyPair keys = keyPair();
    private final ProgramFetcher fetcher = new ProgramFetcher(new EventReporter(new qm1()), new ProgramVerifier(keys.getPublic()));

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A message of length-delimited fields: field number, value, field number, value... */
    private static ByteString message(Object... fields) throws IOException {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        for (int i = 0; i < fields.length; i += 2) {
            coded.writeBytes((Integer) fields[i], (ByteString) fields[i + 1]);
        }
        coded.flush();
        return out.toByteString();
    }

    private String body(KeyPair signer, boolean signed) throws Exception {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer.getPrivate());
        signature.update(PART1.toByteArray());
        signature.update(PART2.toByteArray());
        ByteString header = signed
                ? message(1, ByteString.copyFromUtf8("extra"), 2, ByteString.copyFromUtf8("f1"), 3, ByteString.copyFrom(signature.sign()))
                : message(1, ByteString.copyFromUtf8("extra"), 2, ByteString.copyFromUtf8("f1"));
        return Base64.getUrlEncoder().encodeToString(message(1, header, 2, PART1, 2, PART2).toByteArray());
    }

    private fm0 map(int kind, Object input) {
        return (fm0) new FetchResponseMapper(fetcher, kind).apply(input);
    }

    private static HttpResult ok(String body) {
        return new HttpResult(200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> events() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdEvents")) {
            messages.add(item.msg + (item.throwable == null ? "" : " !"));
        }
        return messages;
    }

    private static String event(EventId event) {
        return "event " + event.ordinal();
    }

    @Test
    public void signedProgramIsCopiedIntoTheResult() throws Exception {
        fm0 result = map(0, ok(body(keys, true)));
        assertEquals(2, result.status);
        assertEquals(8, fm0.c(result) & 8);
        Program program = result.program;
        assertEquals("f1", program.fetchId.a);
        assertEquals(Arrays.asList(PART1, PART2), Program.c(program));
        assertEquals("extra", result.extra.a.toStringUtf8());
        assertEquals(new ArrayList<String>(), events());
    }

    @Test
    public void badResponsesGiveTheirStatusAndEvent() throws Exception {
        assertEquals(7, map(0, new HttpResult(404, new byte[0])).status);
        assertEquals(8, map(0, ok("")).status);
        assertEquals(8, map(0, ok(body(keys, false))).status);
        fm0 forged = map(0, ok(body(keyPair(), true)));
        assertEquals(12, forged.status);
        assertNull(forged.program);
        assertEquals(6, map(0, ok("not base64 !")).status);
        assertEquals(Arrays.asList("event 20002: Program fetch request failed",
                event(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE), event(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_EMPTY_RESPONSE),
                event(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_SIGNATURE_VERIFICATION_FAILURE), "event 20004 !"), events());
    }

    @Test
    public void networkErrorsGiveStatus13() {
        assertEquals(13, map(1, new UnknownHostException()).status);
        assertEquals(13, map(2, new SocketException()).status);
        assertEquals(Arrays.asList(event(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION),
                event(EventId.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION)), events());
    }
}
