// Stand-in for Play services base's wrapped Runnable that an executor hands on (dead: only HandlerExecutor's unused kinds).
package wrappers;

public class WrappedRunnable implements java.lang.Runnable {
    public final Runnable command;
    public final int kind;

    public WrappedRunnable(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.run();
    }
}
