// Plain stand-in for a Play services base internal named only by dead library code.
package requests;

public class RemoveRequest extends BaseRequest {
    public parcels.RemovePayload payload;
}
