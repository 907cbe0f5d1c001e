// Stand-in for Firebase Auth's internal remote-call callback interface (not served on Maven Central).
package q2;

public interface f_2 {
}
