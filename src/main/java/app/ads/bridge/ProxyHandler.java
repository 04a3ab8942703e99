/*
 * Routes each proxied call by its declaring class. Unwrappable methods return the target itself,
 * and Object methods go to the target, or to this handler when the target is null, without telling
 * the script. Every other method is passed to the CallbackHandler first and then invoked on the
 * target.
 */
package app.ads.bridge;

import app.ads.callback.CallbackHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Behind a script's proxy: the script hears each interface call, then the target answers it.
public final class ProxyHandler implements InvocationHandler {
    public final Object target;
    public final CallbackHandler handler;

    public ProxyHandler(Object target, CallbackHandler handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Unwrappable.class) {
            return target;
        }
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(target != null ? target : this, args);
        }
        handler.handle(proxy, method, args);
        try {
            // With no target, interface calls return null; for a primitive return type the proxy
            // then throws NullPointerException.
            return target != null ? method.invoke(target, args) : null;
        } catch (InvocationTargetException e) {
            // Rethrowing the cause makes the proxy throw what the target threw, not the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
