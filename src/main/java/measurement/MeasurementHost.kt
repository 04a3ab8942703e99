package measurement

class MeasurementHost {
    @JvmField
    var clock: Any? = null
}
