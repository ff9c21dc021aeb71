/*
 * Counts the arguments of a type proto, giving 0 for an empty list; INSTANCE is a shared
 * one-argument instance.
 */
package app.classlookup

import app.functions.ArityLambda
import app.proto.TypeProto

class MemberCounter(arity: Int) : ArityLambda(arity), Function1<TypeProto, Int> {
    override operator fun invoke(type: TypeProto): Int = type.arguments.size

    companion object {
        @JvmField
        val INSTANCE = MemberCounter(1)
    }
}
