// Plain stand-in for a libphonenumber internal named only by dead library code.
package phone;

public class PatternHolder {
    public String pattern;
}
