// Plain stand-in for an AndroidX internal named only by dead library code.
package pairs;

public class PairValue {
    public Object first;
    public Object second;
}
