// Stand-in for Firebase Storage's Util.normalize (not served on Maven Central): parses a gs:// address.
package D2;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public class b_2 {
    public static Uri o(String address) throws UnsupportedEncodingException {
        if (address == null || address.isEmpty()) return null;
        if (!address.toLowerCase().startsWith("gs://")) throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
        return Uri.parse(address);
    }
}
