package toast

import android.widget.Toast
import app.ads.bridge.DataHolder

/** Drops the holder's toast once it is hidden. */
class ToastCallback(private val holder: DataHolder) : Toast.Callback() {
    override fun onToastHidden() {
        holder.secondary = null
    }
}
