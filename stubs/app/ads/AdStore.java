// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package app.ads;

public class AdStore {
    public android.os.Bundle extras = new android.os.Bundle();
    public java.util.HashSet<String> testDevices = new java.util.HashSet<>();
}
