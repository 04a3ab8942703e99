package ads_mobile_sdk

import android.content.Context
import android.widget.FrameLayout

/** The container that an ad's view is shown in, with the ad's view options. */
class AdContainerView(context: Context, @JvmField val a: Any?) : FrameLayout(context)
