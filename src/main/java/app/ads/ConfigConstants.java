/*
 * Holds one fixed list of three zk2 values, r, n and p in that order, checked and built once in
 * the static initializer.
 */
package app.ads;

import ads_mobile_sdk.zk2;

import collections.ArrayFixedList;
import collections.ElementChecks;
import collections.FixedList;

public abstract class ConfigConstants {
    public static final ArrayFixedList CONFIG;

    static {
        Object[] values = {zk2.r, zk2.n, zk2.p};
        ElementChecks.checkElements(3, values);
        CONFIG = FixedList.fromArray(3, values);
    }
}
