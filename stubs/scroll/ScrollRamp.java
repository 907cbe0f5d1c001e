// Plain stand-in for an AndroidX internal named only by dead library code.
package scroll;

public class ScrollRamp {
    public long lastTime;
    public long rampDownMillis;
    public float scrollDelta;
    public long startTime;
    public long stopTime;
    public float stopValue;
    public float valueAt(long time) { return stopValue; }
}
