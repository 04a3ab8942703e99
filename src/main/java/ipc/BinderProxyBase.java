package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote interface: the binder, the interface descriptor and a call code.
 */
public class BinderProxyBase implements IInterface {
    protected final IBinder binder;
    protected final String descriptor;
    protected final int code;

    public BinderProxyBase(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
