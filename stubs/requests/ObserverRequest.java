// Plain stand-in for a Play services base internal named only by dead library code.
package requests;

public class ObserverRequest extends BaseRequest {
    public parcels.ObserverPayload payload;
}
