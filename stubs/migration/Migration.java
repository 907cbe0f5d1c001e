// Plain stand-in for a Room internal named only by dead library code.
package migration;

public class Migration {
    public int startVersion;
    public int endVersion;
}
