/*
 * Provides four shared factory instances, one per numeric type, and builds the component for the
 * instance's type in a. Each call looks up an Executor from the d0_2 container by a q_2 key that
 * pairs a b4 qualifier class with Executor. It then passes that executor to W_2's constructor; if
 * the lookup returns null, the !! throws NullPointerException.
 */
package app.components

import N2.d0_2
import c4.q_2
import app.coroutines.W_2
import java.util.concurrent.Executor

/**
 * Factory for [W_2].
 */
class ExecutorComponentFactory(
    val type: Int
) : c4.d_2 {

    companion object {
        @JvmField
        val backgroundExecutor: ExecutorComponentFactory = ExecutorComponentFactory(0)
        @JvmField
        val liteExecutor: ExecutorComponentFactory = ExecutorComponentFactory(1)
        @JvmField
        val uiExecutor: ExecutorComponentFactory = ExecutorComponentFactory(2)
        @JvmField
        val blockingExecutor: ExecutorComponentFactory = ExecutorComponentFactory(3)
    }

    override fun a(componentContainer: d0_2): Any {
        val executorType = Executor::class.java

        // Any type other than 0, 1 or 2 takes the else branch, so blockingExecutor (3) and any
        // unexpected value both use the b4.d_2 key.
        return when (type) {
            0 -> {
                W_2(componentContainer.c(q_2(b4.a_2::class.java, executorType))!! as Executor)
            }

            1 -> {
                W_2(componentContainer.c(q_2(b4.c_2::class.java, executorType))!! as Executor)
            }

            2 -> {
                W_2(componentContainer.c(q_2(b4.b_2::class.java, executorType))!! as Executor)
            }

            else -> {
                W_2(componentContainer.c(q_2(b4.d_2::class.java, executorType))!! as Executor)
            }

        }
    }
}
