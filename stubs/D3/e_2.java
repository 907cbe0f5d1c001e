// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package D3;

public interface e_2 {
    Object j(core.Path path, Object value, Object accumulator);
}
