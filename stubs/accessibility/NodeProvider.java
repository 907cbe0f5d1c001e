// Plain stand-in for an AndroidX internal named only by dead library code.
package accessibility;

public class NodeProvider {
    public Object[] args;
    public NodeProvider(accessibility.ViewCompatDelegate a0) { args = new Object[] {a0}; }
}
