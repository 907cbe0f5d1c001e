// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class AutoCompleteHolder {
    public Object delegate;
}
