// Stand-in for Play Core's component provider interface (Play Core in-app update is not served on Maven Central).
package i3;

public interface c_2 {
    Object zza_3();
}
