/*
 * Checks that BlockingContinuation blocks its caller in awaitResult until another thread resumes
 * it. It then returns on success or rethrows the failure it was resumed with.
 */
package coroutine;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BlockingContinuationTest {
    /**
     * Resumes from a new thread after a 100 ms sleep, so awaitResult is usually already waiting.
     * The 5 second test timeouts turn a missed wake-up into a failure instead of a hang.
     */
    private static void resumeLater(BlockingContinuation continuation, Object result) {
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            continuation.resumeWith(result);
        }).start();
    }

    @Test(timeout = 5_000)
    public void awaitResultReturnsOnceAnotherThreadResumesIt() throws InterruptedException {
        BlockingContinuation continuation = new BlockingContinuation();
        resumeLater(continuation, kotlin.Unit.INSTANCE);
        continuation.awaitResult();
    }

    @Test(timeout = 5_000)
    public void awaitResultRethrowsTheFailure() {
        BlockingContinuation continuation = new BlockingContinuation();
        IllegalStateException failure = new IllegalStateException("no network");
        // createFailure wraps the exception as a failed result, and awaitResult must rethrow that
        // very instance, not a wrapper.
        resumeLater(continuation, kotlin.ResultKt.createFailure(failure));
        assertSame(failure, assertThrows(IllegalStateException.class, continuation::awaitResult));
    }
}
