package source

// A media period: the uid of the period it plays and its sequence number in the window.
class PeriodKey(@JvmField val uid: Any, @JvmField val sequence: Long) {
    fun withUid(newUid: Any): PeriodKey = PeriodKey(newUid, sequence)
}
