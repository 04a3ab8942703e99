package topics

/** One topic as the signal code keeps it. */
data class CacheEntry(val topicId: Int, val configVersion: Long, val modelVersion: Long)
