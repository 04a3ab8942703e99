/*
 * Stores a nullable Bundle of extras through an observable delegate whose change callback does
 * nothing. b keeps a reference to the extras property.
 */
package ads_mobile_sdk

import android.os.Bundle
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An ad's extras, held by the delegate a. */
class w3_2 {
    @JvmField val a: ReadWriteProperty<Any?, Bundle?> = Delegates.observable(null) { _, _, _ -> }
    var extras: Bundle? by a

    companion object {
        @JvmField val b: Array<KProperty<*>> = arrayOf(w3_2::extras)
    }
}
