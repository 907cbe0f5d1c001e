// Plain stand-in for an unidentified library internal named only by dead library code.
package sinks;

public class Sink {
    public Object accept(java.lang.String a0) { return null; }
}
