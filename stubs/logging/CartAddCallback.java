// Plain stand-in for a Play services base internal named only by dead library code.
package logging;

public class CartAddCallback {
    public String tag;
    public String prefix;
    public CartAddCallback(String tag, String... names) { this.tag = tag; prefix = names.length == 0 ? "" : java.util.Arrays.toString(names) + " "; }
    public String format(String message, Object... args) { return prefix + (args.length == 0 ? message : String.format(message, args)); }
    public void w(String message) { android.util.Log.w(tag, format(message)); }
}
