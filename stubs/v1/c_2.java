// Plain stand-in for a datatransport internal named only by dead library code.
package v1;

public class c_2 {
    public Long delta;
    public Long maxAllowedDelay;
    public java.util.Set flags;
    public c_2(Long delta, Long maxAllowedDelay, java.util.Set flags) { this.delta = delta; this.maxAllowedDelay = maxAllowedDelay; this.flags = flags; }
}
