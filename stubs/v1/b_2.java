// Plain stand-in for a datatransport internal named only by dead library code.
package v1;

public class b_2 {
    public y1.b_2 clock;
    public java.util.Map values;
    public b_2(y1.b_2 clock, java.util.Map values) { this.clock = clock; this.values = values; }
}
