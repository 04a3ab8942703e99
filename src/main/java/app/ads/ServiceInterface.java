/*
 * Empty IInterface subtype that gives remote binder proxies such as RemoteBinderProxy a named
 * type.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
