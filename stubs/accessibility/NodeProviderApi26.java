// Plain stand-in for an AndroidX internal named only by dead library code.
package accessibility;

public class NodeProviderApi26 {
    public Object[] args;
    public NodeProviderApi26(accessibility.ViewCompatDelegate a0) { args = new Object[] {a0}; }
}
