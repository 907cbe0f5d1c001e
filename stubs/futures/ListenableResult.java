// Plain stand-in for a Guava internal named only by dead library code.
package futures;

public class ListenableResult {
    public Object value;
    public Throwable error;
    public void j(Object value) { this.value = value; }
    public void k(Throwable error) { this.error = error; }
    /**
     * Drops the listener, whereas Guava runs it once the result is set.
     */
    public void addListener(Runnable listener, Object executor) { }
}
