// Stand-in for ironSource's entry point (an ad service, not rebuilt): keeps its impression data listeners.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class IronSource {
    public static final ArrayList<ImpressionDataListener> impressionDataListeners = new ArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }
}
