// Stand-in for the GMA SDK's ad size (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class AdSize {
}
