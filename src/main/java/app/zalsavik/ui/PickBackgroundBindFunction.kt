/*
 * Wraps the binding's static bind method as a Kotlin function reference from View to the
 * pick-background binding. This lets it be passed wherever a (View) -> binding function is
 * expected. invoke just delegates to bind. The constructor arguments only describe the reference:
 * one parameter, the owner class, the name and the JVM signature.
 */
package app.zalsavik.ui

import android.view.View
import app.binding2.PickBackgroundBinding as FragmentPickBackgroundBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentPickBackgroundBinding.bind
class PickBackgroundBindFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, FragmentPickBackgroundBinding> {

    override fun invoke(view: View): FragmentPickBackgroundBinding {

        return FragmentPickBackgroundBinding.bind(view)
    }

    companion object {

        @JvmField
        val INSTANCE = PickBackgroundBindFunction(
            1,
            FragmentPickBackgroundBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)" +
                    "Lcom/norribex/phonecase/databinding" +
                    "/FragmentPickBackgroundBinding;",
            0
        )
    }
}
