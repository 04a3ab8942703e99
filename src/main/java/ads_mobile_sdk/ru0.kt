package ads_mobile_sdk

object ru0 {
    private val component by lazy { sb0() }

    @JvmStatic
    fun a(): Any = component
}
