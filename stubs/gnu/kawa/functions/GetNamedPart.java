// Stand-in for Kawa's runtime: (object:name) gives the procedure that calls object's method of that name.
package gnu.kawa.functions;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class GetNamedPart extends ModuleBody {
    public static final ModuleMethod getNamedPart = new ModuleMethod(new GetNamedPart(null, null), 0, "get-named-part", 8194);

    private final Object object;
    private final String name;

    private GetNamedPart(Object object, String name) {
        this.object = object;
        this.name = name;
    }

    @Override
    public Object apply2(ModuleMethod method, Object object, Object name) {
        return new ModuleMethod(new GetNamedPart(object, name.toString()), 1, name, 0);
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Only public no-argument methods resolve here; Kawa also resolves fields.
        return object.getClass().getMethod(name).invoke(object);
    }
}
