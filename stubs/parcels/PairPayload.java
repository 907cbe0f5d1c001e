// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class PairPayload {
    public final Object first, second;
    public PairPayload(Object first, Object second) { this.first = first; this.second = second; }
}
