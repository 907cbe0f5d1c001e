// Plain stand-in for an AndroidX internal named only by dead library code.
package k;

public class k_2 extends k.C_2 {
}
