/*
 * Exposes ClassId.outerClassId as a named function reference: name, owner and JVM signature
 * describe that getter, and invoke returns the outer id or null.
 */
package app.classlookup

import app.functions.ClassRegistry
import app.functions.NamedReference
import app.names.ClassId
import app.reflection.ClassHandle

class OuterClassIdGetter(arity: Int) : NamedReference(arity), Function1<ClassId, ClassId?> {
    override val name: String = "getOuterClassId"
    /**
     * The owner is fetched from ClassRegistry on every read rather than stored.
     */
    override val owner: ClassHandle get() = ClassRegistry.instance.classOf(ClassId::class.java)
    override val signature: String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"

    override operator fun invoke(classId: ClassId): ClassId? = classId.outerClassId

    companion object {
        @JvmField
        val OUTER_CLASS_ID = OuterClassIdGetter(1)
    }
}
