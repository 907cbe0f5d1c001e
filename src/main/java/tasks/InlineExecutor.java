package tasks;

import java.util.concurrent.Executor;

/** An executor that runs commands on the calling thread, or on a new thread for other kinds. */
public final class InlineExecutor implements Executor
{
    public final int kind;

    public InlineExecutor(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command)
    {
        // Kinds 0 and 1 run synchronously on the caller's thread; any other kind starts a fresh
        // thread per command.
        switch(kind)
        {
            case 0:
            {
                command.run();
            } break;

            case 1:
            {
                command.run();
            } break;

            default:
            {
                new Thread(command).start();
            } break;
        }
    }
}
