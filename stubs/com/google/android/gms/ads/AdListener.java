// Stand-in for the GMA SDK's ad listener (an ad service, not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
}
