// Stand-in for Inneractive's ad manager class (an ad service, not rebuilt).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
