// Stand-in for ironSource's impression data listener (an ad service, not rebuilt).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
