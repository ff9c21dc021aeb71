/*
 * The same resumable pattern as FlowWithLifecycleCollectBlock, one level up. create keeps the
 * producer scope in d. invokeSuspend with c at 0 builds the collect block for h and the producer
 * and passes it with f and g to X_2.k, and on either path the producer's n is then called with
 * null.
 */
package androidx.lifecycle

/**
 * Coroutine body that runs [FlowWithLifecycleCollectBlock] while [f] is at least in state [g], then
 * closes the producer.
 */
class FlowWithLifecycleProducerBlock(
    @JvmField val f: s_2,
    @JvmField val g: r_2,
    @JvmField val h: x7.h_2,
    completion: S5.a_2?
) : U5.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var c = 0

    @JvmField
    var d: Any? = null

    override fun create(value: Any?, completion: S5.a_2): S5.a_2 {
        val copy = FlowWithLifecycleProducerBlock(f, g, h, completion)
        // Keeps the producer scope passed to create, which invokeSuspend reads.
        copy.d = value
        return copy
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope must be a w7.o_2, because create stores it and invokeSuspend casts d back to
        // that type.
        return (create(scope as w7.o_2, completion as S5.a_2) as FlowWithLifecycleProducerBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = T5.a_2.COROUTINE_SUSPENDED
        val label = c
        val producer: w7.o_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the producer is read back from d, since locals do not survive suspension.
            producer = d as w7.o_2
            kotlin.b_2.b(result)
        } else {
            kotlin.b_2.b(result)
            producer = d as w7.o_2
            val block = FlowWithLifecycleCollectBlock(h, producer, null)
            // The producer is stored again so the resumed branch can still close it after
            // suspension.
            d = producer
            c = 1
            // Whether this returns directly or after a resume, the producer is closed with a null
            // cause.
            if (X_2.k(f, g, block, this) == suspended) {
                return suspended
            }
        }
        (producer as w7.n_2).n(null)
        return Unit
    }
}
