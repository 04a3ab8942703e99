/*
 * Checks PluginHandler's reflective field search and findMatchingStringField. The search walks
 * fields, array elements and weak-reference referents up to a depth limit. It asks a MatchFilter
 * about each candidate field and caches the path to a hit, so a later search replays it.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.bridge.ChannelAdapter;
import app.ads.bridge.ConfigOptions;
import app.ads.bridge.FieldListener;
import app.ads.bridge.Listener;
import app.ads.bridge.MatchFilter;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The field search as WebViewClientFactory.invokeWithParams runs it, and findMatchingStringField. */
@RunWith(RobolectricTestRunner.class)
public class PluginHandlerSearchTest {
    static class Client {
    }

    /**
     * Leaf holds the searched-for object in client, next to an int array.
     */
    static class Leaf {
        Object client;
        int[] numbers = {1, 2};

        Leaf(Object client) {
            this.client = client;
        }
    }

    static class Root {
        String name = "root";
        Object[] leaves;
        WeakReference<Object> ref;
    }

    static class Base {
        String id = "ab-12";
    }

    static class Child extends Base {
        String label = "none";
    }

    private static final List<String> PATHS = Arrays.asList(PluginHandlerSearchTest.class.getName());

    /**
     * Matches fields whose current value is a Client and counts how often it is asked, showing
     * when a cached path skips the full walk.
     */
    private static final class ClientFilter implements MatchFilter {
        int calls;

        @Override
        public boolean matches(Listener listener) {
            calls++;
            return ((FieldListener) listener).getValue() instanceof Client;
        }
    }

    /**
     * PATHS, the test's own class name, goes into both the ChannelAdapter context and
     * options.paths; the filter and context classes are recorded and index is set to -1.
     */
    private static Listener search(PluginHandler handler, Object target, MatchFilter filter, int depth) {
        SearchConfig searchConfig = new SearchConfig();
        ConfigOptions options = (ConfigOptions) searchConfig.options;
        options.index = -1;
        searchConfig.filter = filter;
        searchConfig.context = new ChannelAdapter(PATHS, 0);
        options.paths = PATHS;
        options.depth = depth;
        options.filterClass = filter.getClass();
        options.contextClass = ChannelAdapter.class;
        return handler.search(target, searchConfig);
    }

    @Test
    public void findsAValueInsideAnArrayAndReplaysTheCachedPath() {
        PluginHandler handler = new PluginHandler(16, false);
        Client client = new Client();
        Root root = new Root();
        root.leaves = new Object[] {new Leaf(null), new Leaf(client)};
        ClientFilter filter = new ClientFilter();

        // Depth 4 covers root, the leaves array, a Leaf and its client field; leaves[0] holds
        // null, so the hit is leaves[1].client, and one path is cached in secondary.
        Listener found = search(handler, root, filter, 4);
        assertSame(client, ((FieldListener) found).getValue());
        assertEquals("client", ((FieldListener) found).field.getName());
        assertEquals(1, ((HashMap<?, ?>) handler.secondary).size());

        // With the path cached, the second search asks the filter once and returns the Client now
        // in leaves[0], not the one still in leaves[1].
        filter.calls = 0;
        Client other = new Client();
        root.leaves[0] = new Leaf(other);
        Listener again = search(handler, root, filter, 4);
        assertSame(other, ((FieldListener) again).getValue());
        assertEquals(1, filter.calls);
    }

    @Test
    public void stopsAtTheDepthLimitAndFollowsWeakReferences() {
        PluginHandler handler = new PluginHandler(16, false);
        Root root = new Root();
        root.leaves = new Object[] {new Leaf(new Client())};
        // Depth 1 does not reach the Client inside the array's Leaf, so nothing is found.
        assertNull(search(handler, root, new ClientFilter(), 1));

        Client client = new Client();
        Root weak = new Root();
        // The Leaf is reached through the WeakReference's referent and its client is found within
        // depth 3.
        weak.ref = new WeakReference<>(new Leaf(client));
        assertSame(client, ((FieldListener) search(handler, weak, new ClientFilter(), 3)).getValue());
    }

    @Test
    public void findsMatchingStringFieldOnSuperclass() {
        Child child = new Child();
        // The inherited id "ab-12" matches the pattern while label "none" does not; a pattern no
        // string field matches gives null.
        assertEquals("ab-12", PluginHandler.findMatchingStringField(child, Child.class, "[a-z]+-\\d+"));
        assertNull(PluginHandler.findMatchingStringField(child, Child.class, "x+"));
    }
}
