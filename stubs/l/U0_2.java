// Plain stand-in for an AndroidX internal named only by dead library code.
package l;

public interface U0_2 {
}
