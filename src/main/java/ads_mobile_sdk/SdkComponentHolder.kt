/*
 * Lazily creates one SdkComponent on the first call to a and returns it thereafter.
 */
package ads_mobile_sdk

object SdkComponentHolder {
    private val component by lazy { SdkComponent() }

    @JvmStatic
    fun a(): Any = component
}
