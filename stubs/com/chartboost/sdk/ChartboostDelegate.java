// Stand-in for Chartboost's delegate (an ad service, not rebuilt).
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
