package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ads_mobile_sdk.cs3;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.pp;
import ads_mobile_sdk.zk2;

import android.os.Binder;

import collections.ElementChecks;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsShellsTest {
    @Test
    public void constantsAreFixed() {
        assertEquals(Arrays.asList(zk2.r, zk2.n, zk2.p), ConfigConstants.CONFIG);
        assertThrows(UnsupportedOperationException.class, () -> ConfigConstants.CONFIG.add(zk2.n));
        assertThrows(NullPointerException.class, () -> ElementChecks.checkElements(2, new Object[] {zk2.n, null}));
        assertEquals(Arrays.asList(cs3.STRING, cs3.MESSAGE, pp.o()),
                Arrays.asList(MessageFieldTypes.fieldType.a, MessageFieldTypes.fieldType.b, MessageFieldTypes.fieldType.c));
    }

    @Test
    public void shellsBuildAndDefaultsAnswerDone() {
        iu0 builder = new ExtensionBuilder(pp.o());
        builder.b$1();
        assertNotSame(pp.o(), builder.a());
        new ListBuilder(pp.o());
        new ProgramBuilder(pp.o());
        Map<String, String> map = new ReadOnlyMap(Collections.singletonMap("k", "v"));
        assertEquals("v", map.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("k", "w"));
        ImmutableListBase list = new ImmutableListBase() {
            @Override public Object get(int index) { return index; }
            @Override public int size() { return 1; }
        };
        assertThrows(UnsupportedOperationException.class, () -> list.add(1));
        Binder binder = new Binder();
        assertSame(binder, new RemoteBinderProxy(binder, "svc", 1).asBinder());
        assertEquals(null, new BannerAdLoader(null, null, null, null, null, null, null, null, null).g);
        DefaultCallbacks callbacks = new DefaultCallbacks() { };
        callbacks.reset();
        assertEquals(Arrays.asList(Unit.INSTANCE, Unit.INSTANCE, Unit.INSTANCE),
                Arrays.asList(callbacks.setEnabled(true, null), callbacks.setActive(false, null), callbacks.refresh(null)));
        ResponseListener listener = result -> { };
        assertEquals(Arrays.asList(Unit.INSTANCE, Unit.INSTANCE), Arrays.asList(listener.onStateChanged(true, null), listener.onComplete(null)));
    }
}
