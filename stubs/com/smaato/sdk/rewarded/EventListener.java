// Stand-in for Smaato's rewarded ad listener (an ad service, not rebuilt).
package com.smaato.sdk.rewarded;

public interface EventListener {
}
