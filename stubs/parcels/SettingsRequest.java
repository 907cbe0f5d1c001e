// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class SettingsRequest {
    public Object[] args;
    public SettingsRequest(java.lang.String a0, settings.SettingsData a1) { args = new Object[] {a0, a1}; }
}
