// Stand-in for ironSource's ad quality SDK entry (type only) (an ad service, not rebuilt).
package com.ironsource.adqualitysdk.sdk;

public class IronSourceAdQuality {
}
