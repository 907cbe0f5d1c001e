package tasks;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskImplTest {
    /**
     * Listener calls in firing order; cleared before the second phase so that phase asserts only
     * the late listeners.
     */
    private final List<Object> seen = new ArrayList<>();

    private void listen(Task task) {
        task.addOnSuccessListener(result -> seen.add("success " + result));
        task.addOnFailureListener(e -> seen.add("failure " + e.getMessage()));
        task.addOnCompleteListener(t -> seen.add("complete " + t.isSuccessful()));
    }

    @Test
    public void listenersFireOnTheMainLooperOnceTheSourceCompletes() {
        CompletionHelper ok = new CompletionHelper();
        CompletionHelper bad = new CompletionHelper();
        listen(ok.source);
        listen(bad.source);
        Task doubled = ok.source.continueWith(t -> (Integer) t.getResult() * 2);
        doubled.addOnSuccessListener(result -> seen.add("continued " + result));

        ok.setResult(21);
        bad.setException(new IllegalStateException("no network"));
        assertTrue("listeners wait for the main looper", seen.isEmpty());
        // Robolectric holds posted work on the paused main looper until idle() runs it.
        shadowOf(Looper.getMainLooper()).idle();
        // Order follows completion, then registration; the continuation gets 21 from ok and
        // reports 42 last.
        assertEquals(List.of("success 21", "complete true", "failure no network", "complete false", "continued 42"), seen);

        seen.clear();
        listen(ok.source);   // already complete: fires on the next loop
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success 21", "complete true"), seen);
        // getResult on a failed task throws TaskRuntimeException wrapping the exception given to
        // setException.
        try {
            bad.source.getResult();
            fail("a failed task has no result");
        } catch (TaskRuntimeException expected) {
            assertEquals("no network", expected.getCause().getMessage());
        }
    }
}
