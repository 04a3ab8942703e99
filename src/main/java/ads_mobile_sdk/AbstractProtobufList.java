package ads_mobile_sdk;

import app.ads.ProtoList;

import java.util.AbstractList;

/**
 * A list of message values; only a list whose a is true may change.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean a;

    protected AbstractProtobufList(boolean a) {
        this.a = a;
    }

    protected final void d() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }
}
