// Stand-in for HyprMX's web traffic offer (an ad service, not rebuilt).
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<String> urls;
}
