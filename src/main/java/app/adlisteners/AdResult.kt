package app.adlisteners

/** A loaded ad handed to a preload's AdResultCallback: the placement key and the network loader. */
class AdResult(val key: String, val loader: Any?)
