// Stand-in for Firebase core's FirebaseOptions (not served on Maven Central): the storage bucket name.
package m3;

public class j_2 {
    public String f = System.getProperty("firebase.storageBucket", "local-bucket");
}
