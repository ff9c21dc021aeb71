/*
 * Small View and Bundle helpers. inflater() and layoutInflater do the same lookup from the group's
 * context.
 */
package app.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.gone() {
    visibility = View.GONE
}

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, clazz) else getParcelable(key)

/**
 * Renamed on the JVM because it would otherwise have the same static signature as the extension
 * above. A null bundle yields null.
 */
@JvmName("getParcelableCompatOf")
fun <T : Parcelable> getParcelableCompat(bundle: Bundle?, key: String, clazz: Class<T>): T? =
    bundle?.getParcelableCompat(key, clazz)
