// Stand-in for Meta Audience Network's settings class (an ad service, not rebuilt).
package com.facebook.ads;

public class AdSettings {
}
