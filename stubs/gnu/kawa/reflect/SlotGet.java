// Stand-in for Kawa's runtime: reads an object's public field by name.
package gnu.kawa.reflect;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class SlotGet extends ModuleBody {
    public static final ModuleMethod field = new ModuleMethod(new SlotGet(), 1, "field", 8194);

    @Override
    public Object apply2(ModuleMethod method, Object object, Object name) throws Throwable {
        return object.getClass().getField(name.toString()).get(object);
    }
}
