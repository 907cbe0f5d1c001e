// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class SettingsPayload {
    public final Object settings;
    public SettingsPayload(Object settings) { this.settings = settings; }
}
