// Stand-in for AppLovin's communicator message (an ad service, not rebuilt).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
