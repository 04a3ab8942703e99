package app.ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class AddListenerFunction implements ArgsFunction {
    public final UnityAdsBridge adapter;

    public AddListenerFunction(UnityAdsBridge adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallScope callerScope) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        this.adapter.getClass();
        UnityAds.addListener(listener);
        return null;
    }
}
