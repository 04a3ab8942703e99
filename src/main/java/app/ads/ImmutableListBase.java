package app.ads;

import ads_mobile_sdk.AbstractProtobufList;

import java.util.RandomAccess;

/**
 * Base for random-access indexed lists. Every subclass passes false to the AbstractProtobufList constructor.
 */
public abstract class ImmutableListBase extends AbstractProtobufList implements RandomAccess, IndexedList {
    protected ImmutableListBase() {
        super(false);
    }
}
