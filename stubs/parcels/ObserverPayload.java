// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class ObserverPayload {
    public settings.SettingsData settings;
}
