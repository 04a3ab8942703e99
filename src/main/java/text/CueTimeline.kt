package text

// Cues over time: the times at which the cues change, and the cues in force at a time.
interface CueTimeline {
    fun nextEventIndex(l1: Long): Int

    fun eventTime(i: Int): Long

    fun eventCount(): Int

    fun cuesAt(l: Long): List<*>?
}
