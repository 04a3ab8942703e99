/*
 * Attaches an InterstitialAdPresenter.Listener, the second argument, to an
 * InterstitialVideoAdPresenter, the first argument, and returns null.
 */
package app.ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialPresenterListenerSetter implements ArgsFunction
{
    public final AdResponseHolder owner;

    public InterstitialPresenterListenerSetter(AdResponseHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // Both arguments are read by position with plain casts. The caller must pass the presenter
        // and then the listener, or a ClassCastException follows.
        final InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) args.get(0);
        final InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);

        presenter.setListener(listener);

        return null;
    }
}
