package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * A listener that counts down a latch when the task succeeds, fails or is canceled.
 */
public final class BlockingListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
  /**
   * A count of one means the first outcome releases every waiter; later callbacks have no further
   * effect.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public final void onSuccess(Object unused) {
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception exception) {
    latch.countDown();
  }

  @Override
  public final void onCanceled() {
    latch.countDown();
  }
}
