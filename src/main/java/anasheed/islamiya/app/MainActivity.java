/*
 * Sets up the app in onCreate, in a fixed order. First come the application context and loader,
 * then method channels on one DartExecutor, then a default-network callback for each of six
 * listeners. Next come broadcast receivers for connectivity and for screen on and off, a
 * permissions channel, the ad-quality SDK and the ad network adapters. The activity then shows a
 * TextView summing up that setup. Permission and activity results go to one PermissionManager, and
 * onDestroy unregisters the two receivers that onCreate registered.
 */
package anasheed.islamiya.app;

import ads_mobile_sdk.ScreenState;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import broadcast.ActionBroadcastReceiver;
import broadcast.NetworkTypeMonitor;

import ads_mobile_sdk.NetworkStore;
import ads_mobile_sdk.NetworkMonitor;

import app.ads.bridge.AdLoadTask;
import app.ads.bridge.AdSettingsNetwork;
import app.ads.bridge.AdapterFilter;
import app.ads.bridge.AwesomeAdsAdapter;
import app.ads.bridge.DataHolder;
import app.ads.bridge.ErrorListener;
import app.ads.bridge.ErrorStore;
import app.ads.bridge.FiveAdNetworkAdapter;
import app.ads.bridge.HyBidNetworkInfo;
import app.ads.bridge.InMobiNetworkInfo;
import app.ads.bridge.InneractiveAdapterInfo;
import app.ads.bridge.IronSourceAdapterInfo;
import app.ads.bridge.MobileAdsNetworkInfo;
import app.ads.bridge.PangleSdkSpec;
import app.ads.bridge.ReportState;
import app.ads.bridge.ScheduledSendTask;
import app.ads.bridge.SdkAdapter;
import app.ads.bridge.SdkInitTask;
import app.ads.bridge.SdkProvider;
import app.ads.bridge.SyncHolder;
import app.ads.bridge.SyncLock;
import app.ads.bridge.VungleAdapter;
import app.ads.bridge.VungleClientFactory;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import app.cache.AppContext;
import app.cache.ChannelHandler;
import app.cache.FlurryMessagingBridge;
import app.cache.NetworkCallbackDispatcher;
import app.cache.NetworkChangeObserver;
import app.cache.PluginHandler;

import connection.ConnectionMonitor;
import connectivity.ConnectivityTracker;
import emitter.NetworkEventEmitter;
import loader.FlutterLoader;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.embedding.engine.systemchannels.SpellCheckChannel;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import plugin.PluginChannel;

import app.ads.bridge.CurrentActivityTracker;
import app.ads.bridge.ChannelAdapter;


import platformview.ViewsChannel;
import systemchannels.TextInputChannel;

public class MainActivity extends Activity {
    // The ad-quality SDK the start initializes (no app key is set: the SDK runs on its stored user id).
    public final SyncHolder adQuality = new SyncHolder();
    /**
     * Name of the channel the permission handler is bound to in onCreate; the status text also
     * prints it.
     */
    public static final String PERMISSIONS_CHANNEL = "anasheed.islamiya.app/permissions";
    // The Flutter engine's messenger and the system channels the app serves on it.
    public final DartExecutor messenger = new DartExecutor();
    public final TextInputChannel textInputChannel = new TextInputChannel();
    public final ViewsChannel viewsChannel = new ViewsChannel();
    /**
     * This line uses messenger, so it must stay below that field; Java runs field initializers in
     * declaration order, and moving it above would pass null.
     */
    public final SpellCheckChannel spellCheckChannel = new SpellCheckChannel(messenger);
    // The targets that hear the default network's changes, in the order of the dispatcher kinds.
    public final NetworkChangeObserver networkObserver = new NetworkChangeObserver();
    public final ConnectionMonitor connectionMonitor = new ConnectionMonitor();
    public final NetworkStore networkStore = new NetworkStore();
    /**
     * The coroutine scope runs on the default dispatcher and is made when the activity is
     * constructed, before onCreate.
     */
    public final NetworkMonitor networkMonitor = new NetworkMonitor(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    public final ConnectivityTracker connectivityTracker = new ConnectivityTracker();
    /**
     * Assigned in onCreate because it needs a Handler on the main looper; it is null before that.
     */
    public NetworkEventEmitter networkEmitter;
    /**
     * Created in onCreate and read by both result callbacks, so those callbacks rely on onCreate
     * having run first.
     */
    private H1.PermissionManager permissionManager;
    /**
     * Kept in fields so onDestroy can unregister the same receiver instances that were registered.
     */
    private ActionBroadcastReceiver networkReceiver;
    private ActionBroadcastReceiver screenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the application context, not the activity, in a static field before any channel
        // is set up.
        AppContext.context = getApplicationContext();
        ErrorListener.getInstance().flutterLoader = new FlutterLoader();
        // The toast channel is served by a DataHolder of kind 0 that holds this activity.
        new MethodChannel(messenger, "toast").setMethodCallHandler(new DataHolder(0, this, null));
        // Dart flags parsed from the launching intent go onto the messenger; the unchecked cast
        // throws if the delegate is not a Set.
        messenger.switches = (Set<String>) ChannelHandler.parseDartFlags(getIntent()).delegate;
        FlurryMessagingBridge.ensureInstance();
        // The bridge instance is ensured first, and only then does its static lock get a
        // PluginChannel on this messenger.
        FlurryMessagingBridge.lock = new PluginChannel(messenger);
        // It is registered on the application, so it hears the lifecycle of every activity, not
        // just this one.
        getApplication().registerActivityLifecycleCallbacks(CurrentActivityTracker.getInstance());
        // Each system channel gets its own ChannelAdapter, with a different second argument per
        // channel: 0 here, 25 below.
        new MethodChannel(messenger, "flutter/textinput").setMethodCallHandler(new ChannelAdapter(textInputChannel, 0));
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler(new ChannelAdapter(viewsChannel, 25));
        // The object built here is not kept, so anything it does happens in its constructor.
        new ChannelAdapter(messenger);
        spellCheckChannel.channel.setMethodCallHandler(new ChannelHandler(spellCheckChannel));
        ChannelHandler.setUpUserHandlers(messenger, new ChannelHandler());
        networkEmitter = new NetworkEventEmitter(new Handler(getMainLooper()));
        // Array order sets each target's kind: networkObserver is 0 and networkEmitter is 5,
        // because the loop passes the index.
        Object[] networkTargets = {networkObserver, connectionMonitor, networkStore, networkMonitor, connectivityTracker, networkEmitter};
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        for (int kind = 0; kind < networkTargets.length; kind++) {
            // Registers six separate callbacks. Each dispatcher gets its target and position; for
            // example, networkStore gets kind 2.
            connectivity.registerDefaultNetworkCallback(new NetworkCallbackDispatcher(networkTargets[kind], kind));
        }
        networkReceiver = new ActionBroadcastReceiver(new NetworkTypeMonitor(), 0);
        // A NetworkTypeMonitor of kind 0 hears the connectivity-change broadcast.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The shared ScreenState is created only if none exists, so a second onCreate keeps the
        // first instance.
        if (ScreenState.d == null) {
            ScreenState.d = new ScreenState();
        }
        screenReceiver = new ActionBroadcastReceiver();
        // One receiver handles both the screen-off and the screen-on action.
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, screen);
        permissionManager = new H1.PermissionManager(this);
        permissionManager.c = this;
        // The permissions channel is served by a PluginHandler holding this activity and the same
        // manager that gets the result callbacks below.
        new MethodChannel(messenger, PERMISSIONS_CHANNEL)
            .setMethodCallHandler(new PluginHandler(this, permissionManager, false));
        // run is called directly, so the task body executes on this thread before the adapter
        // setup below reads adQuality.
        new SdkInitTask(adQuality, new ISAdQualityConfig(), "", "", getApplication(), this).run();
        ErrorStore adapterStore = new ErrorStore();
        // The same store goes into the SyncLock singleton and to AdLoadTask below, and the status
        // text shows its adapter count.
        SyncLock.getInstance().store = adapterStore;
        List<SdkAdapter> descriptors = new ArrayList<>();
        // Seven SdkProvider entries, kinds 0 through 6 inclusive, come before the named adapters.
        for (int kind = 0; kind <= 6; kind++) {
            descriptors.add(new SdkProvider(kind));
        }
        // Eleven named descriptors follow, so the list holds eighteen entries before filtering.
        Collections.addAll(descriptors, new AdSettingsNetwork(), new AwesomeAdsAdapter(), new FiveAdNetworkAdapter(),
                new HyBidNetworkInfo(), new InMobiNetworkInfo(), new InneractiveAdapterInfo(), new IronSourceAdapterInfo(),
                new MobileAdsNetworkInfo(), new PangleSdkSpec(5), new VungleAdapter(7), new VungleClientFactory(6));
        // Removes each descriptor that AdapterFilter.isDisabled reports; removeIf needs a mutable
        // list, which ArrayList is.
        descriptors.removeIf(AdapterFilter::isDisabled);
        // Loads adapters into adapterStore from the filtered list, with a send task built from the
        // ad-quality holder's logger source; this also runs on this thread.
        new AdLoadTask(adapterStore, "", this, "", descriptors,
                new ScheduledSendTask(new ReportState(adQuality.loggerSource, "", null, null))).run();
        // Counts come from live objects, such as networkTargets.length giving 6, but the channel
        // names and the "14" are literal text and won't follow changes to the wiring above.
        TextView status = new TextView(this);
        status.setText(getString(R.string.app_name) + "\nnetwork callbacks: " + networkTargets.length
                + "\npush channel: " + PluginChannel.NAME
                + "\nreceivers: network type, screen on/off"
                + "\nchannels: flutter/textinput, flutter/platform_views, flutter/backgesture, flutter/spellcheck, toast"
                + "\nuser API channels: 14"
                + "\npermissions channel: " + PERMISSIONS_CHANNEL
                + "\nad quality SDK initialized: " + adQuality.config.initialized
                + "\nadapter tables loaded: " + adapterStore.adapters.size());
        setContentView(status);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to the manager created in onCreate.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the same manager that handles permission results.
        permissionManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers from onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        unregisterReceiver(screenReceiver);
        // The superclass call comes only after both receivers are released.
        super.onDestroy();
    }
}
