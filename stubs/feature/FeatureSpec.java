// Plain stand-in for a Play services base internal named only by dead library code.
package feature;

public class FeatureSpec {
    public Object[] args;
    public FeatureSpec(java.lang.String a0, long a1) { args = new Object[] {a0, a1}; }
}
