// Plain stand-in for an AndroidX internal named only by dead library code.
package accessibility;

public class NodeInfoWrapper {
    public static String actionName(int id) { return "ACTION_" + id; }
}
