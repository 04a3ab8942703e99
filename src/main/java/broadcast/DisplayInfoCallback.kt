package broadcast

import android.annotation.SuppressLint
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

/** Publishes the LTE code, or the NR code when the display info shows 5G over LTE. */
@SuppressLint("NewApi")
class DisplayInfoCallback(val ref: NetworkTypeMonitor) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        val nr = when (displayInfo.overrideNetworkType) {
            TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA,
            TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> true
            else -> false
        }
        NetworkTypeMonitor.updateNetworkType(ref, if (nr) 9 else 5)
    }
}
