// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package heartbeat;

public class UsageStore {
    public android.content.SharedPreferences prefs;
    public String lastDate;
    public String formatDate(long time) { return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.UK).format(new java.util.Date(time)); }
    public void saveDate(String date) { lastDate = date; }
    public boolean shouldUpdate(long now) { return !formatDate(now).equals(lastDate); }
}
