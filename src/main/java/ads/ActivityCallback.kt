/*
 * Receives an Activity through two callbacks, onActivityEvent and onActivityChanged.
 */
package ads

import android.app.Activity

interface ActivityCallback {
    fun onActivityEvent(activity: Activity)

    fun onActivityChanged(activity: Activity)
}
