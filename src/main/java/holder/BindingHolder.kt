package holder

/** The callback a view-binding delegate runs on its binding when the view goes. */
class BindingHolder<T>(var onDestroyView: ((T) -> Unit)?)
