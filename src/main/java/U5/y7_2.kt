/*
 * Eight callbacks, each given a JSONObject, a view and an optional object. e, f, j, l and m
 * require a WebView, while d, i and n accept any View.
 */
package U5

import android.view.View
import android.webkit.WebView
import org.json.JSONObject

/** View callbacks. */
interface y7_2 {
    fun d(json: JSONObject, view: View, o: Any?)

    fun e(json: JSONObject, view: WebView, a0: a0_2, o: Any?)

    fun f(json: JSONObject, view: WebView, o: Any?)

    fun i(json: JSONObject, view: View, a0: a0_2, o: Any?)

    fun j(json: JSONObject, view: WebView, o: Any?)

    fun l(json: JSONObject, view: WebView, s: S_2, o: Any?)

    fun m(json: JSONObject, view: WebView, o: Any?)

    fun n(json: JSONObject, view: View, o: Any?)
}
