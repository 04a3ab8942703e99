/*
 * Final subclass of ov that only passes the given Map to ov's constructor.
 */
package app.ads;

import ads_mobile_sdk.ov;

import java.util.Map;

public final class ReadOnlyMap extends ov {
    public ReadOnlyMap(Map m) {
        super(m);
    }
}
