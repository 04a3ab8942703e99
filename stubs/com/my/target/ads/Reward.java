// Stand-in for myTarget's reward (an ad service, not rebuilt): its type.
package com.my.target.ads;

public class Reward {
    public String type;
}
