/*
 * Copies every SharedPreferences entry into a StoreScope, reading on the IO dispatcher and
 * resuming in the caller's context.
 */
package store

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreLoader {
    companion object {
        /** Reads the preferences off the calling thread into the scope, then tells the listener. */
        suspend fun load(
            config: StoreConfig,
            scope: StoreScope,
            preferences: SharedPreferences,
            listener: StoreListener?,
            option1: Any?,
            option2: Any?,
            option3: Any?,
            option4: Any?,
            option5: Any?,
            context: Context,
        ) {
            val values = withContext(Dispatchers.IO) { preferences.all }
            // This runs after withContext returns, so the scope map is written in the caller's
            // context, not on an IO thread.
            scope.values.putAll(values)
            // A null listener skips the callback, but the values are still copied into the scope.
            listener?.onLoaded(values)
        }
    }
}
