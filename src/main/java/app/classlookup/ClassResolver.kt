/*
 * Each call reads the shared reader.context and casts its name table, components and type index to
 * concrete types, so a context holding other types fails with ClassCastException. For kinds 0 and
 * 1 the value must be a Number; it serves as an index that d_2.g0 combines with the name table to
 * produce the class id that picks the path.
 */
package app.classlookup

import app.binding.Logger2
import app.functions.ArityLambda
import app.metadata.NameTable
import app.metadata.TypeIndex
import app.proto.TypeProto
import app.stability.AliasClassifier
import app.views.ViewBindings
import com.bumptech.glide.d_2

/**
 * Lookup function over the reader's context, chosen by [kind]:
 * 0 resolves a class by name index, 1 resolves a type alias by name index,
 * any other kind maps a type proto to its outer type.
 */
class ClassResolver(
    @JvmField val reader: TypeReader,
    @JvmField val kind: Int,
) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                val context = reader.context
                val classId = d_2.g0(context.nameTable as NameTable, index)
                val components = context.components as ClassComponents
                // Local ids go to the components' deserializer, and all others are looked up in
                // the components' module.
                return if (classId.isLocal) {
                    components.deserializeClass(classId)
                } else {
                    ViewBindings.findClassifier(components.module, classId)
                }
            }

            1 -> {
                val index = (value as Number).toInt()
                val context = reader.context
                val classId = d_2.g0(context.nameTable as NameTable, index)
                var typeAlias: AliasClassifier? = null
                // Local ids are never looked up, so they yield null, as does a found classifier
                // that is not an AliasClassifier.
                if (!classId.isLocal) {
                    val module = (context.components as ClassComponents).module
                    val classifier = ViewBindings.findClassifier(module, classId)
                    if (classifier is AliasClassifier) {
                        typeAlias = classifier
                    }
                }
                return typeAlias
            }

            else -> {
                val proto = value as TypeProto
                return Logger2.outerType(proto, reader.context.typeIndex as TypeIndex)
            }
        }
    }
}
