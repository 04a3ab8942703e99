// Stand-in for Yandex's video event listener (an ad service, not rebuilt).
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
