package ads

import android.app.Activity

// The activity events that were seen, and the activity the last one was handed to the UI with.
class ActivityTracker {
    @JvmField
    val events = ArrayList<Any?>()

    @JvmField
    var current: Activity? = null

    companion object {
        @JvmStatic
        fun matches(tracker: ActivityTracker, activity: Activity, classNames: List<*>): Boolean =
            classNames.contains(activity.javaClass.name)

        @JvmStatic
        fun record(tracker: ActivityTracker, name: String, started: Boolean, finished: Boolean, activities: List<*>) {
            tracker.events.add(listOf(name, started, finished, activities))
        }
    }
}
