// Stand-in for Vungle 7's API client (type only) (an ad service, not rebuilt).
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
