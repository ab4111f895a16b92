// Stand-in for Kawa's runtime: string-append from kawa.lib.strings.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

    public static FString stringAppend(Object... items) {
        StringBuilder text = new StringBuilder();
        // Accepts non-strings by their text; Kawa's string-append rejects them.
        for (Object item : items) {
            text.append(item);
        }
        return new FString(text);
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        return stringAppend(args);
    }
}
