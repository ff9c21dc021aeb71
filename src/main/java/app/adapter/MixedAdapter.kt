/*
 * Shows a RecyclerView list that mixes style choices with native ad slots. Each item's class picks
 * the view type, the view type picks the layout and holder, and binding casts the item to the
 * class that view type implies. Style rows show a drawable and pass taps to ViewClickListener
 * together with this adapter. Ad rows show the ad or hide the ad view. Items arrive through
 * ListAdapter's list submission and are compared by the given diff callback.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import app.binding2.ItemChooseStyleBinding
import app.binding2.ItemNativeChooseCaseBinding
import app.model.NativeAdItem
import model.StyleItem
import app.list.ListItemModel
import app.ui.listeners.ViewClickListener

import app.adutils.AdUnitUtils

import app.util.layoutInflater

class MixedAdapter(diffCallback: DiffUtil.ItemCallback<ListItemModel>) :
    ListAdapter<ListItemModel, RecyclerView.ViewHolder>(diffCallback) {

    var onItemClick: ((Any) -> Unit)? = null


    /**
     * 0 for StyleItem, 1 for NativeAdItem; any other item class throws, so only these two
     * may be submitted.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when(item){

            is StyleItem -> 0
            is NativeAdItem -> 1
            else -> throw IllegalArgumentException("view type valied")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // These codes must stay in step with getItemViewType: 0 gives a StyleHolder that keeps a
        // reference to this adapter, and 1 gives a NativeAdViewHolder.
        return when(viewType){
            0 ->{
                val binding = ItemChooseStyleBinding.inflate(parent.layoutInflater, parent, false)
                StyleHolder(this,binding)
            }
            1 -> {
                val binding = ItemNativeChooseCaseBinding.inflate(parent.layoutInflater, parent, false)
                NativeAdViewHolder(binding)

            }
            else ->{
                throw IllegalArgumentException("view type valied")
            }


        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position: Int) {

       // The casts below hold because this holder was created for the view type of the item at
       // this same position.
       getItem(position)?.let {result ->
           when(holder){
               is StyleHolder ->{
                   val styleItem = result as StyleItem
                   // value.background is passed as a drawable resource id.
                   holder.binding.icon.setImageResource(styleItem.value.background)


                   // The listener is set again on every bind, so a recycled row never keeps the
                   // previous item's listener.
                   holder.binding.root.setOnClickListener(ViewClickListener(2,holder.adapter,styleItem))

               }

               is NativeAdViewHolder ->{

                   // Without a loaded ad the native view is hidden.
                   val ad = (result as NativeAdItem).ad
                   if (ad == null) {
                       AdUnitUtils.hide(holder.binding.nativeView)
                   } else {
                       ad.show(holder.binding.nativeView)
                   }

               }

           }
       }



    }


}
