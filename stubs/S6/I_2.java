// Plain stand-in for an unidentified library internal named only by dead library code.
package S6;

public class I_2 {
}
