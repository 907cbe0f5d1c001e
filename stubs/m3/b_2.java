// Plain stand-in for Firebase core internal named only by dead library code (not served on Maven Central).
package m3;

public class b_2 {
    public void h() {
    }
}
