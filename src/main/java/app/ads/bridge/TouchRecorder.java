/*
 * Task that turns one MotionEvent into a ConfigData record. If the touch falls on the screen, the
 * record is stored as the tracker's last touch; otherwise the coordinates are logged.
 */
package app.ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

// 記錄單次觸控事件
public final
class TouchRecorder extends UncheckedTask
{
    public final MotionEvent event;
    public final TouchStore tracker;

    public
    TouchRecorder(TouchStore tracker, MotionEvent event)
    {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public
    void execute()
    {
        // Raw coordinates are screen-relative, so they can be compared with the screen size.
        try {
            // 取得觸控的 X 座標
            int x = Math.round(event.getRawX());
            // 取得觸控的 Y 座標
            int y = Math.round(event.getRawY());
            // Both bounds are inclusive. On a 1080x2400 screen, (1080, 2400) is accepted and (-1,
            // 5) is rejected. If the size keys are missing, optInt gives 0, so only (0, 0) would
            // pass.
            if (x >= 0 && y >= 0 && x <= JsonUtils.copy(DeviceInfoCollector.getDefaultInfo(), false).optInt(DeviceInfoCollector.KEY_SCREEN_WIDTH) && y <= JsonUtils.copy(DeviceInfoCollector.getDefaultInfo(), false).optInt(DeviceInfoCollector.KEY_SCREEN_HEIGHT)) {
                // Wall-clock time and elapsed time since boot are both recorded. The elapsed value
                // does not jump when the clock is changed.
                long timestamp = Calendar.getInstance().getTimeInMillis();
                final long time = SystemClock.elapsedRealtime();
                ConfigData touch = new ConfigData(x, y, timestamp, time);

                // The write holds the tracker's monitor, so readers that synchronize on the
                // tracker see a whole record.
                synchronized(tracker) {
                    // 設置最後一次的觸控事件
                    tracker.lastTouch = touch;
                }
            } else {
                ErrorLog.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x + StringFog.decrypt("", "") + y + StringFog.decrypt("", ""));
            }

        } catch (Throwable e) {
            // Any Throwable is caught and logged, so nothing escapes execute.
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }

    }
}
