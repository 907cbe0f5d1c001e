// Plain stand-in for an AndroidX internal named only by dead library code.
package announce;

public class Announcer {
    public Announcer delegate;
    public String announced;
    public void announce(String text) { announced = text; }
}
