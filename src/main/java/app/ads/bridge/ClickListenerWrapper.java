/*
 * Stands in for a view's click listener: each click goes first to the ClickTarget, then to the
 * original listener if there was one.
 */
package app.ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickListenerWrapper extends ListenerWrapper implements View.OnClickListener {
    public final ClickTarget target;

    public ClickListenerWrapper(View.OnClickListener original, ClickTarget target) {
        super(original);
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A throw from the target is logged and swallowed, so the original listener still gets the
        // click.
        try {
            target.onClick(this, view);
        } catch (Throwable th) {
            BridgeBase.logError(ViewListenerHooks.logTag, StringFog.decrypt("", ""), th, false);
        }
        if (delegate != null) ((View.OnClickListener) delegate).onClick(view);
    }
}
