// Stand-in for the Unity Ads diagnostic event repository: keeps the events handed to it; sends nothing.
package com.unity3d.ads.core.data.repository;

import java.util.ArrayList;
import java.util.List;

public class AndroidDiagnosticEventRepository {
    public final List<Object> events = new ArrayList<>();

    public static void a(AndroidDiagnosticEventRepository repository, List<?> events) {
        repository.events.addAll(events);
    }
}
