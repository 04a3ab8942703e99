// Stand-in for the GMA SDK's full-screen content callback (an ad service, not rebuilt).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
