// Stand-in for Kawa's runtime: (make class-name argument) through the class's public one-argument constructor.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import java.lang.reflect.Constructor;

public class Invoke extends ModuleBody {
    public static final ModuleMethod make = new ModuleMethod(new Invoke(), 1, "make", 8194);

    @Override
    public Object apply2(ModuleMethod method, Object className, Object argument) throws Throwable {
        Class<?> type = Class.forName(className.toString());
        // The first constructor that accepts the argument wins; Kawa's make picks the most
        // specific overload.
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isInstance(argument)) {
                return constructor.newInstance(argument);
            }
        }
        throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + argument);
    }
}
