// Stand-in for Yandex's ads entry (type only) (an ad service, not rebuilt).
package com.yandex.mobile.ads.common;

public class MobileAds {
}
