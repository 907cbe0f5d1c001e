// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class UpdatePayload {
    public Object data;
    public String name;
}
