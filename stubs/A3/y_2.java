// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package A3;

public interface y_2 {
    void b(F3.h_2 query, A_2 tag, H_2 hashProvider, H_2 onComplete);

    void p(F3.h_2 query);
}
