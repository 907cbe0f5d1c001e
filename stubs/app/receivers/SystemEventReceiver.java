// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package app.receivers;

public class SystemEventReceiver extends android.content.BroadcastReceiver {
    public void onReceive(android.content.Context context, android.content.Intent intent) { }
}
