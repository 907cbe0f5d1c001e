// Plain stand-in for an unidentified library internal named only by dead library code.
package n2;

public class a_2 {
}
