// Plain stand-in for a Play services base internal named only by dead library code.
package requests;

public class UpdateRequest extends BaseRequest {
    public parcels.UpdatePayload resource;
}
