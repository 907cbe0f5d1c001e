// Plain stand-in for a Guava internal named only by dead library code.
package concurrent;

public class SequentialExecutor {
    public static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("SequentialExecutor");
    public java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();
    public long runCount;
    public int workerState;
}
