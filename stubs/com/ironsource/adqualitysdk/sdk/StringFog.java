// Stand-in for the ad-quality SDK's string obfuscator: it decodes nothing and hands back its first argument.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
