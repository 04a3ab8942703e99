/*
 * Gives BinderProxyBase the ServiceInterface type, passing the binder, descriptor and code to the
 * base constructor unchanged.
 */
package app.ads;

import android.os.IBinder;

import ipc.BinderProxyBase;

public final class RemoteBinderProxy extends BinderProxyBase implements ServiceInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
