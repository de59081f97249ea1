/*
 * Lets a thread block until a coroutine started with this continuation completes, then rethrows
 * that coroutine's failure.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/// 实现一个可阻塞的 Continuation, 用于在同步调用中使用异步方法
class BlockingContinuation  : Continuation<Unit>{

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var result: Result<Unit>? = null

    @Throws(InterruptedException::class)
    fun awaitResult(){
        synchronized(this) {
            // Loops to survive spurious wakeups; resumeWith sets result under the same lock before
            // calling notifyAll.
            while (result == null) (this as Object).wait()
            result!!.getOrThrow()
        }
    }

    override fun resumeWith(result: Result<Unit>) = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()
    }
}
