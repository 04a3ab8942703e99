/*
 * Task that builds one revenue event with RevenueAdapter.toEvent, sends it as a single-item list
 * through the reporter's sender, and then marks the reporter as reported.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final
class RevenueReporter extends UncheckedTask
{
    public final ISAdQualityCustomMediationRevenue revenue;
    public final RevenueAdapter reporter;

    public
    RevenueReporter(RevenueAdapter reporter, ISAdQualityCustomMediationRevenue revenue)
    {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public
    void execute()
    {
        reporter.sender.send(StringFog.decrypt("", ""), Collections.singletonList(RevenueAdapter.toEvent(reporter, revenue)));
        // The flag is set only after send returns normally, so an exception from send leaves it
        // unchanged.
        reporter.reported = true;
    }
}
