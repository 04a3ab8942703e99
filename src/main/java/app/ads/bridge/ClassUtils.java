/*
 * Finds a public method on an object's runtime class, either by exact parameter types or by
 * fitting the given arguments. Both return null when none matches.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ClassUtils {
    public static final String TAG = StringFog.decrypt("", "");

    public static Method findMethodByTypes(Object target, String name, ArrayList<Class> types) {
        try {
            // getMethod wants the declared types exactly, so asking with String does not find a
            // method that takes Object.
            return target.getClass().getMethod(name, types.toArray(new Class[0]));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    // The first public method of that name whose parameters take the values.
    public static Method findMethodByArgs(Object target, String name, ArrayList<Object> args) {
        for (Method method : target.getClass().getMethods()) {
            Class[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != args.size()) continue;
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                Object arg = args.get(i);
                // wrap maps a primitive parameter to its box so that a boxed argument can fit; for
                // example, Integer 5 fits an int. A null argument fits only a reference type.
                fits = arg == null ? !types[i].isPrimitive() : MethodType.methodType(types[i]).wrap().returnType().isInstance(arg);
            }
            if (fits) return method;
        }
        return null;
    }
}
