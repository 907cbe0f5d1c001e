// Plain stand-in for a Gson internal named only by dead library code.
package construct;

public class Allocator {
    public static final Allocator instance = new Allocator();
    /**
     * Calls the no-arg constructor, unlike Gson's allocator, which skips constructors.
     */
    public <T> T allocate(Class<T> type) throws Exception { return type.getDeclaredConstructor().newInstance(); }
}
