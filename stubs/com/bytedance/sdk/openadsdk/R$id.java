// Stand-in for Pangle's view ids (an ad service, not rebuilt): the SDK's own R.
package com.bytedance.sdk.openadsdk;

public final class R$id {
    public static final int tt_insert_ad_img = 0x7f0b0001;
}
