/*
 * Finds the WebViewClient and WebChromeClient installed on a WebView. On API 26 and later, when a
 * remote-config flag (default true) allows it, the code tests once per process whether the public
 * getters return what was set on a throwaway WebView, and uses them if so. Otherwise initClients
 * probes a throwaway WebView with known proxy clients, once per process, to learn whether each
 * client sits in the WebView itself or one object deeper. createClient then repeats that search on
 * the real WebView. Search paths and depths come from SearchSettings in the remote config,
 * defaulting to depth 7 on the view and 2 nested.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.MultiAdapter;
import app.cache.PluginHandler;
import app.cache.SearchConfig;
import app.callbacks.ViewClientCallbacks;
import app.config.ConfigHolder;
import app.filters.ClassFilter;

/**
 * Finds the WebViewClient and WebChromeClient installed on a WebView, either through the public getters
 * or by searching the WebView's internals for them.
 */
public abstract class WebViewClientFactory {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Each flag is cleared before its probe runs, so a probe that throws is not retried and its
     * result keeps the default.
     */
    public static boolean initPending = true;
    public static boolean viewClientCheckPending = true;
    public static boolean chromeClientCheckPending = true;

    /** Whether WebView.getWebViewClient() returns the client that was set. */
    public static boolean viewClientGetterWorks = false;

    /** Whether WebView.getWebChromeClient() returns the client that was set. */
    public static boolean chromeClientGetterWorks = false;

    /** Where the WebViewClient of a probe WebView was found. */
    public static ClientProbeResult webViewClientSources = new ClientProbeResult();

    /** Where the WebChromeClient of a probe WebView was found. */
    public static ClientProbeResult webChromeClientSources = new ClientProbeResult();

    /**
     * Returns the WebViewClient of the given WebView, through the public getter when it is enabled and
     * works, otherwise by searching the WebView's internals.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        // getWebViewClient exists only from API 26, so older devices always take the search path
        // below.
        if (Build.VERSION.SDK_INT >= 26) {
            ConfigHolder configHolder = getConfig();
            JSONObject config;
            // Only the config object is read under the holder's lock; the flag inside it is read
            // after the lock is released, and a missing flag counts as true.
            synchronized (configHolder) {
                config = (JSONObject) configHolder.data;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (viewClientCheckPending) {
                    try {
                        viewClientCheckPending = false;
                        WebView testWebView = new WebView(context);
                        ProxyWebViewClient testWebViewClient = new ProxyWebViewClient(null, new ViewClientCallbacks(2));
                        testWebView.setWebViewClient(testWebViewClient);
                        // Compares by identity: the getter counts as working only if it returns
                        // the exact proxy instance just set.
                        viewClientGetterWorks = testWebViewClient == testWebView.getWebViewClient();
                    } catch (Throwable th) {
                        BridgeBase.logError(TAG, StringFog.decrypt("", ""), th, false);
                    }
                }
                if (viewClientGetterWorks) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Runs the one-time probe if it has not run, then searches the real WebView in the
        // locations recorded in webViewClientSources.
        initClients(webView.getContext());
        Listener match = createClient(webView, new ClassFilter(10), webViewClientSources);
        // No match, including when the probe found the client in neither location, ends in a
        // RuntimeException rather than a null return.
        if (match == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        // The match is taken to be a FieldListener whose value is the client.
        return (WebViewClient) ((FieldListener) match).getValue();
    }

    /**
     * The returned holder's data is read by callers under the holder's own lock.
     */
    public static synchronized ConfigHolder getConfig() {
        return SdkCore.getInstance().remoteConfig;
    }

    /**
     * Searches a probe WebView for the client that was set on it, first directly in the WebView and then
     * inside the object found there.
     */
    public static ClientProbeResult probeWebViewClientForms(WebView webView, Object client, MatchFilter filter) {
        // Both flags start false, and at most one gets set, because a direct hit returns at once.
        ClientProbeResult clientProbeResults = new ClientProbeResult();
        SearchSettings settings = (SearchSettings) getConfig().settings;
        JSONObject json = settings.json;
        JSONArray viewPaths = json.optJSONArray(settings.viewPathsKey);
        // A paths array in the config JSON replaces the default view paths; a missing key falls
        // back to the defaults.
        List list = viewPaths == null ? settings.defaultViewPaths : JsonUtils.toArrayList(viewPaths);
        SearchSettings settings2 = (SearchSettings) getConfig().settings;
        Listener initialResult = invokeWithParams(webView, filter, list, settings2.json.optInt(settings2.viewDepthKey, 7));
        if (initialResult != null) {
            Object result = ((FieldListener) initialResult).getValue();
            // Identity comparison: only the exact probe instance counts as found on the view.
            if (result == client) {
                clientProbeResults.foundOnView = true;
                return clientProbeResults;
            }
            SearchSettings settings3 = (SearchSettings) getConfig().settings;
            JSONObject json3 = settings3.json;
            ArrayList defaultNestedPaths = settings3.defaultNestedPaths;
            JSONArray nestedPaths = json3.optJSONArray(settings3.nestedPathsKey);
            ArrayList list3 = nestedPaths != null ? JsonUtils.toArrayList(nestedPaths) : defaultNestedPaths;
            SearchSettings settings4 = (SearchSettings) getConfig().settings;
            // The nested search starts from whatever object the first search found, with a default
            // depth of 2.
            Listener nestedResult = invokeWithParams(result, filter, list3, settings4.json.optInt(settings4.nestedDepthKey, 2));
            if (nestedResult != null && ((FieldListener) nestedResult).getValue() == client) {
                clientProbeResults.foundNested = true;
            }
        }
        return clientProbeResults;
    }

    /**
     * Searches the given WebView for a client where the probe found one, descending one level further when
     * the probe found it nested and the first match is not of the field's declared type.
     */
    public static Listener createClient(WebView webView, MatchFilter filter, ClientProbeResult clientProbeResults) {
        try {
            // With neither flag set, the search is skipped and null is returned.
            if (clientProbeResults.foundOnView || clientProbeResults.foundNested) {
                SearchSettings settings = (SearchSettings) getConfig().settings;
                JSONObject json = settings.json;
                String viewPathsKey = settings.viewPathsKey;
                List defaultViewPaths = settings.defaultViewPaths;
                JSONArray viewPaths = json.optJSONArray(viewPathsKey);
                List list2 = viewPaths != null ? JsonUtils.toArrayList(viewPaths) : defaultViewPaths;
                SearchSettings settings2 = (SearchSettings) getConfig().settings;
                Listener initialResult = invokeWithParams(webView, filter, list2, settings2.json.optInt(settings2.viewDepthKey, 7));
                // When the probe found the client directly, or nothing matched, the first result
                // is returned without checking its value.
                if (!clientProbeResults.foundNested || initialResult == null) {
                    return initialResult;
                }
                Object result = ((FieldListener) initialResult).getValue();
                // A null value, or a value whose runtime class equals the field's declared type,
                // is the match. Only a value of some other class, such as a subtype of the field
                // type, is searched one level deeper along the nested paths.
                if (result == null || result.getClass().equals(((FieldListener) initialResult).field.getType())) {
                    return initialResult;
                }
                SearchSettings settings3 = (SearchSettings) getConfig().settings;
                JSONObject json3 = settings3.json;
                String nestedPathsKey = settings3.nestedPathsKey;
                // Same choice as in the probe: the config's nested paths replace the defaults only
                // when the key holds an array.
                ArrayList list3 = settings3.defaultNestedPaths;
                JSONArray nestedPaths = json3.optJSONArray(nestedPathsKey);
                if (nestedPaths != null) {
                    list3 = JsonUtils.toArrayList(nestedPaths);
                }
                SearchSettings settings4 = (SearchSettings) getConfig().settings;
                return invokeWithParams(result, filter, list3, settings4.json.optInt(settings4.nestedDepthKey, 2));
            }
        } catch (Throwable th) {
            String message = StringFog.decrypt("", "");
            BridgeBase.logError(TAG, message, th, false);
        }
        return null;
    }

    public static Listener invokeWithParams(Object target, MatchFilter filter, List defaultPaths,
                                            int defaultDepth) {
        // The search is carried out by the PluginHandler held in DataHolder; dereferencing it
        // makes a missing handler fail before the config is built.
        PluginHandler handler = (PluginHandler) DataHolder.getInstance().secondary;
        ChannelAdapter channelAdapter = new ChannelAdapter(defaultPaths, 0);
        handler.getClass();
        SearchConfig searchConfig = new SearchConfig();
        ConfigOptions options = (ConfigOptions) searchConfig.options;
        // The search config carries the filter, a ChannelAdapter over the paths, the paths, the
        // depth, index -1, and the runtime classes of the filter and the adapter.
        options.index = -1;
        searchConfig.filter = filter;
        searchConfig.context = channelAdapter;
        options.paths = defaultPaths;
        options.depth = defaultDepth;
        options.filterClass = filter.getClass();
        options.contextClass = ChannelAdapter.class;
        return handler.search(target, searchConfig);
    }

    /**
     * Returns the WebChromeClient of the given WebView, through the public getter when it is enabled and
     * works, otherwise by searching the WebView's internals.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            ConfigHolder configHolder = getConfig();
            JSONObject config;
            synchronized (configHolder) {
                config = (JSONObject) configHolder.data;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Unlike the view-client check, this probe has no try block: an exception from it
                // reaches the caller, and the cleared flag keeps it from running again.
                if (chromeClientCheckPending) {
                    chromeClientCheckPending = false;
                    WebView webView2 = new WebView(context);
                    ProxyWebChromeClient testChromeClient = new ProxyWebChromeClient(new ChromeCallbacks());
                    webView2.setWebChromeClient(testChromeClient);
                    chromeClientGetterWorks = testChromeClient == webView2.getWebChromeClient();
                }
                if (chromeClientGetterWorks) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initClients(webView.getContext());
        // Uses the chrome-client probe result and a MultiAdapter filter; the match value is cast
        // to WebChromeClient.
        Listener match = createClient(webView, new MultiAdapter(11), webChromeClientSources);
        if (match == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((FieldListener) match).getValue();
    }

    /** Probes once per process where a WebView keeps its WebViewClient and WebChromeClient. */
    public static void initClients(Context context) {
        // Cleared first, so a probe that throws is not retried and leaves the source results as
        // they were; createClient then returns null and the getters throw.
        if (initPending) {
            initPending = false;
            try {
                WebView webView = new WebView(context);
                ProxyWebViewClient webViewClient = new ProxyWebViewClient(null, new ViewClientCallbacks(1));
                webView.setWebViewClient(webViewClient);
                ProxyWebChromeClient webChromeClient = new ProxyWebChromeClient(new ChromeCallbacks());
                webView.setWebChromeClient(webChromeClient);
                // Both proxies are set on the same probe WebView, and each search compares by
                // identity against its own proxy. If the second search throws, the first result
                // has already been stored and stays.
                webViewClientSources = probeWebViewClientForms(webView, webViewClient, new ClassFilter(10));
                webChromeClientSources = probeWebViewClientForms(webView, webChromeClient, new MultiAdapter(11));
                return;
            } catch (Throwable th) {
                String message = StringFog.decrypt("", "");
                BridgeBase.logError(TAG, message, th, false);
                return;
            }
        }
    }
}
