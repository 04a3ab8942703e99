// Stand-in for Vungle 6's API client (type only) (an ad service, not rebuilt).
package com.vungle.warren;

public class VungleApiClient {
}
