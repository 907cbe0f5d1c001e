// Plain stand-in for a Lottie internal named only by dead library code.
package shape;

public class TrimPath {
    public Float start;
    public Float end;
    public Float offset;
    public boolean hidden;
}
