// Stand-in for Pangle's SDK entry (type only) (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
