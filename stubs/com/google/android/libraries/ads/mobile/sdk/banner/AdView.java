// Stand-in for the GMA SDK's banner view: the ad service is not rebuilt; the view only stands where a banner goes.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class AdView {
}
