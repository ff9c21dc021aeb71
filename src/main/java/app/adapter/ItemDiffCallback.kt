/*
 * Compares list items for DiffUtil by casting both to the model type chosen by kind and using
 * equals. Kinds 3 and 4 both use PurchaseModel, and any unlisted kind uses ListItemModel.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.list.ListItemModel
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.PurchaseModel
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage

/**
 * [kind] selects the model type whose items are compared.
 */
class ItemDiffCallback<T:Any>(private val kind:Int) : DiffUtil.ItemCallback<T>() {

    /**
     * Uses full equality as identity, so an item whose fields change is reported as a removal plus
     * an insertion rather than an in-place change. A kind that does not match the items' real type
     * throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
    return when (kind){
            0->(oldItem as DetailBackground).equals(newItem as DetailBackground)
            1->(oldItem as KeyChain).equals(newItem as KeyChain)
            2->(oldItem as DetailCase).equals(newItem as DetailCase)
            3->(oldItem as PurchaseModel).equals(newItem as PurchaseModel)
            4->(oldItem as PurchaseModel).equals(newItem as PurchaseModel)
            5->(oldItem as SolidCan).equals(newItem as SolidCan)
            6->(oldItem as StickerImage).equals(newItem as StickerImage)
            else ->
            {(oldItem as ListItemModel).equals(newItem as ListItemModel)}
        }
    }

    /**
     * Matches areItemsTheSame case for case, so it only runs on pairs already found equal and then
     * returns true.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return  when(kind){
            0->(oldItem as DetailBackground).equals(newItem as DetailBackground)
            1->(oldItem as KeyChain).equals(newItem as KeyChain)
            2->(oldItem as DetailCase).equals(newItem as DetailCase)
            3->(oldItem as PurchaseModel).equals(newItem as PurchaseModel)
            4->(oldItem as PurchaseModel).equals(newItem as PurchaseModel)
            5->(oldItem as SolidCan).equals(newItem as SolidCan)
            6->(oldItem as StickerImage).equals(newItem as StickerImage)
            else ->
            {(oldItem as ListItemModel).equals(newItem as ListItemModel)}
        }
    }
}
