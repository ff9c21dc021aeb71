/*
 * Holds the native-ad row binding so MixedAdapter can reach nativeView.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.binding2.ItemNativeChooseCaseBinding

class NativeAdViewHolder(val binding : ItemNativeChooseCaseBinding) :
    RecyclerView.ViewHolder(binding.root)
