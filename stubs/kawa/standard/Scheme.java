// Stand-in for Kawa's runtime: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    /** (apply procedure argument... list): the list's items are the last arguments. */
    public static final ModuleMethod apply = new ModuleMethod(new Applier(), 1, "apply", -4094);
    /** (procedure argument...) */
    public static final ModuleMethod applyToArgs = new ModuleMethod(apply.module, 2, "apply-to-args", -4095);

    public static Scheme getInstance() {
        return instance;
    }

    private static class Applier extends ModuleBody {
        @Override
        public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
            ArrayList<Object> arguments = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
            if (method == apply) {
                arguments.addAll(Arrays.asList(((LList) arguments.remove(arguments.size() - 1)).toArray()));
            }
            return ((Procedure) args[0]).applyN(arguments.toArray());
        }
    }
}
