// Stand-in for InMobi's SDK class (an ad service, not rebuilt).
package com.inmobi.sdk;

public class InMobiSdk {
}
