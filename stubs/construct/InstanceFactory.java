// Plain stand-in for a Gson internal named only by dead library code.
package construct;

public interface InstanceFactory {
    Object create();
}
