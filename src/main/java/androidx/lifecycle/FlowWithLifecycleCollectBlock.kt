/*
 * invoke builds a fresh instance with create and runs its invokeSuspend, a resumable state machine
 * keyed on c, where 0 means not started and 1 means collection has begun. A resume enters with c
 * at 1 and simply returns Unit.
 */
package androidx.lifecycle

/**
 * Coroutine body that collects [d] and hands every value to [f] through [FlowCollectDispatcher].
 */
class FlowWithLifecycleCollectBlock(
    @JvmField val d: x7.h_2,
    @JvmField val f: w7.o_2,
    completion: S5.a_2?
) : U5.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var c = 0

    override fun create(value: Any?, completion: S5.a_2): S5.a_2 {
        return FlowWithLifecycleCollectBlock(d, f, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke runs a new copy, so c of this instance stays 0.
        return (create(scope as app.coroutines.A_2, completion as S5.a_2) as FlowWithLifecycleCollectBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = T5.a_2.COROUTINE_SUSPENDED
        val label = c
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means it was resumed without first being invoked.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.b_2.b(result)
        } else {
            kotlin.b_2.b(result)
            val collector = FlowCollectDispatcher(f, 0)
            // The label is set before collecting, so a resume after suspension takes the finished
            // branch.
            c = 1
            // If d.b suspends, the marker goes back to the caller; otherwise collection finished
            // at once and Unit is returned.
            if (d.b(collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
