/*
 * Static reflection helpers that look up methods with MethodSearchOptions, plus a factory for
 * RequestConfigHandler. Both lookups accept either a Class or any instance as the first argument,
 * resolve it to a class, and delegate the search to findMethods.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final
class ReflectionHelper extends BridgeBase
{
    /**
     * Calls StringFog.decrypt three times while the class loads and discards the results.
     */
    static
    {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public
    ReflectionHelper(int code)
    {
        super(code);
    }

    // 建立一個 holder
    public static
    RequestConfigHandler createHolder()
    {
        return new RequestConfigHandler();
    }

    // 尋找 Class/Object 的方法
    public static
    ArrayList findMembers(ArrayList args)
    {
        // Argument 1 holds the search options, and argument 0 selects the class to search.
        MethodSearchOptions options = (MethodSearchOptions) getArg(args, 1, MethodSearchOptions.class);
        Class<?> targetClass;
        // A Class argument is searched as itself, not as java.lang.Class. For example, passing
        // String.class and passing the string "abc" both search String.
        if (args.get(0) instanceof Class) {
            targetClass = (Class<?>) getArg(args, 0, Class.class);
            return findMethods(targetClass, options);
        }

        Object target = getArg(args, 0, Object.class);
        targetClass = target.getClass();

        return findMethods(targetClass, options);
    }

    // 取得一類別的第一個方法
    public static
    Method findFirstMethod(ArrayList args)
    {
        // Same class resolution as findMembers, but only the first match is kept.
        MethodSearchOptions options = (MethodSearchOptions) getArg(args, 1, MethodSearchOptions.class);
        Class<?> targetClass;
        if (args.get(0) instanceof Class) {
            targetClass = (Class<?>) getArg(args, 0, Class.class);

            // Returns the first method in whatever order findMethods gives, or null when nothing
            // matches.
            ArrayList methods = findMethods(targetClass, options);
            if (!methods.isEmpty()) {
                return (Method) methods.get(0);
            }
            return null;
        }

        Object target = getArg(args, 0, Object.class);
        targetClass = target.getClass();

        ArrayList methods = findMethods(targetClass, options);
        if (!methods.isEmpty()) {
            return (Method) methods.get(0);
        }
        return null;
    }
}
