/*
 * Running it sets activity as the current activity of the ActivityTracker held in store.secondary.
 */
package ads

import android.app.Activity
import app.cache.SecureFileStore

class ActivityTask(private val store: SecureFileStore, @JvmField val name: String, private val activity: Activity) : Runnable {
    override fun run() {
        (store.secondary as ActivityTracker).current = activity
    }
}
