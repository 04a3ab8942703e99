/*
 * Turns a custom mediation revenue into a JSON event holding the revenue under a
 * StringFog-decrypted key. It also keeps the LoggerSource it reports to and a reported flag.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevenueAdapter {
    public final LoggerSource sender;
    public boolean reported;

    public RevenueAdapter(LoggerSource sender) {
        this.sender = sender;
    }

    public static JSONObject toEvent(RevenueAdapter adapter, ISAdQualityCustomMediationRevenue revenue) {
        JSONObject event = new JSONObject();
        try {
            // JSONObject.put rejects NaN and infinite numbers; in that case the error is logged
            // and an empty event is returned.
            event.put(StringFog.decrypt("", ""), revenue.getRevenue());
        } catch (JSONException e) {
            ErrorLog.log(LoggerSource.TAG, String.valueOf(e));
        }
        return event;
    }
}
