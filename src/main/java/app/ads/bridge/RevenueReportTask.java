/*
 * When executed, converts one custom mediation revenue record into an event with
 * RevenueAdapter.toEvent and sends it as a single-element list through the adapter's sender.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends BaseTask {
        public final RevenueAdapter adapter;
        public final ISAdQualityCustomMediationRevenue revenue;
        
        public RevenueReportTask(RevenueAdapter revenueAdapter, ISAdQualityCustomMediationRevenue revenue) {
            this.adapter = revenueAdapter;
            this.revenue = revenue;
        }
        
        @Override
        public final void execute() {
            this.adapter.sender.send(StringFog.decrypt("", ""), Collections.singletonList(RevenueAdapter.toEvent(this.adapter, this.revenue)));
        }
        
    }
