/*
 * Holds a reflected Method together with a target object and a listener object.
 */
package windowlayout

import java.lang.reflect.Method

class ListenerSubscription(@JvmField val removeMethod: Method, @JvmField val target: Any, @JvmField val listener: Any)
