package ads_mobile_sdk

import java.util.function.Supplier

/** The full-screen ad loader factory: an app open loader for kind 4, else a rewarded one, for the format and request. */
class gq2(
    private val a3: Supplier<*>,
    private val scope: Supplier<*>,
    private val config: Supplier<*>,
    private val t: Supplier<*>,
    private val g: Supplier<*>,
    private val base: Supplier<*>,
    private val format: Supplier<*>,
    private val d: Supplier<*>,
    private val flag: Supplier<*>,
    private val requestConfig: Supplier<*>,
    private val request: Supplier<*>,
    private val adFactory: Supplier<*>,
    private val worker: Supplier<*>,
    @JvmField val a: Int,
) : Supplier<Any?> {
    override fun get(): Any? =
        if (a == 4) AppOpenAdLoader(format.get() as AdFormat, request.get()) else RewardedAdLoader(format.get() as AdFormat, request.get())
}
