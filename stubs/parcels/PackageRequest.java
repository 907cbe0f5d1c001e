// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class PackageRequest {
    public Object[] args;
    public PackageRequest(java.lang.String a0) { args = new Object[] {a0}; }
}
