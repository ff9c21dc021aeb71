/*
 * Puts five one-argument selectors into one Function1 class, where the kind fixed at construction
 * picks the branch that invoke runs.
 */
package app.metadata

import c6.p_2
import app.metadata.F_2
import app.metadata.b_2
import app.metadata.k_2
import app.metadata.l_2

// Each instance runs one of several selector functions, chosen by kind.
internal class DescriptorSelector(arity: Int, private val kind: Int) : p_2(arity), Function1<Any?, Any?> {
    /**
     * Each branch casts its argument first, so an argument of the wrong type throws
     * ClassCastException. Any kind outside 0 to 3 takes the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Q6.b_2
            0
        }
        1 -> (p1 as F_2 as u6.E_2).h
        2 -> (p1 as l_2) is b_2
        3 -> (p1 as l_2) !is k_2
        else -> P5.D_2.p((p1 as b_2).p())
    }
    companion object {
        /**
         * All five shared instances pass an arity of 1 to the superclass and differ only in kind.
         */
        @JvmField val zeroResult: DescriptorSelector = DescriptorSelector(1, 0)
        @JvmField val underlyingTypeGetter: DescriptorSelector = DescriptorSelector(1, 1)
        @JvmField val classCheck: DescriptorSelector = DescriptorSelector(1, 2)
        @JvmField val notClassCheck: DescriptorSelector = DescriptorSelector(1, 3)
        @JvmField val typeParameterGetter: DescriptorSelector = DescriptorSelector(1, 4)
    }
}
