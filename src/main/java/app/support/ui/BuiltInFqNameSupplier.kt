/*
 * Supplies, per call, a child name under the built-ins package for its owner, picking the owner's
 * type name or array type name by kind.
 */
package app.support.ui

import app.lambdas.BaseLambda

class BuiltInFqNameSupplier : BaseLambda, Function0<Any> {
    @JvmField
    val kind: Int
    @JvmField
    val owner: BuiltInsOwner

    constructor(owner: BuiltInsOwner, kind: Int) : super(0) {
        this.kind = kind
        this.owner = owner
    }

    override fun invoke(): Any {
        // Only kind 0 selects the array type name; 1 or any other value gives the plain one.
        if (kind != 0) {
            val typeName = this.owner.typeName
            return BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName)
        } else {
            val arrayTypeName = this.owner.arrayTypeName
            return BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(arrayTypeName)
        }
    }
}
