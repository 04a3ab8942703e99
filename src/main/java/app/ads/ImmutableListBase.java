package app.ads;

import ads_mobile_sdk.j_2;

import java.util.RandomAccess;

/**
 * Base for random-access indexed lists. Every subclass passes false to the j_2 constructor.
 */
public abstract class ImmutableListBase extends j_2 implements RandomAccess, IndexedList {
    protected ImmutableListBase() {
        super(false);
    }
}
