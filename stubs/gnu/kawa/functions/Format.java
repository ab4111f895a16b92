// Stand-in for Kawa's runtime: formatting of a text with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** Puts the text of each argument for each ~A in turn. */
    public static String formatToString(int column, Object format, Object... args) {
        String[] parts = format.toString().split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(i - 1 < args.length ? args[i - 1] : "~A").append(parts[i]);
        }
        return text.toString();
    }
}
