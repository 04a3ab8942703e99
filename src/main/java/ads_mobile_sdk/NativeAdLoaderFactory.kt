/*
 * Supplier that builds a new NativeAdLoader on each get, from whatever the format and request
 * suppliers return at that moment.
 */
package ads_mobile_sdk

import java.util.function.Supplier

/** The native ad loader factory: a native loader for the format and request. */
class NativeAdLoaderFactory(
    private val a3: Supplier<*>,
    private val scope: Supplier<*>,
    private val request: Supplier<*>,
    private val config: Supplier<*>,
    private val t: Supplier<*>,
    private val g: Supplier<*>,
    private val base: Supplier<*>,
    private val format: Supplier<*>,
    private val d: Supplier<*>,
    private val flag: Supplier<*>,
    private val requestConfig: Supplier<*>,
    private val adFactory: Supplier<*>,
    private val count: Supplier<*>,
    private val worker: Supplier<*>,
) : Supplier<Any?> {
    /**
     * The cast fails if the format supplier returns null or anything other than an AdFormat.
     */
    override fun get(): Any? = NativeAdLoader(format.get() as AdFormat, request.get())
}
