// Stand-in for Firebase Storage's Slashes.normalizeSlashes (not served on Maven Central): a path without empty,
// leading or trailing segments.
package C2;

public class a_2 {
    public static String l(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }
}
