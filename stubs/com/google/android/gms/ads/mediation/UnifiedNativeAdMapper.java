// Stand-in for Google Mobile Ads mediation's UnifiedNativeAdMapper: a native ad from a mediation adapter.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
