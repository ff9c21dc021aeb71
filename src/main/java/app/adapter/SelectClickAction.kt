/*
 * Handles a tap on a ProductAdapter row by moving the adapter's single selection to that row and
 * reporting the row's position and item to onItemSelected. Each branch casts adapter, holder and
 * item to the types for its kind, then compares the adapter's selectedPosition with the holder's
 * layoutPosition. On a change, it stores the new position, asks RecyclerView to rebind the
 * previous row and shows this row's highlight directly. It implements (View) -> Unit so it can be
 * passed where a click lambda is expected, as setOnSingleClick does in ProductAdapter.
 */
package app.adapter

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage

/**
 * Click handler for ProductAdapter rows; adapter must be a ProductAdapter. kind picks holder and
 * item: 0 KeyChainHolder/KeyChain, 1 DetailCaseHolder/DetailCase, 2
 * SolidCanHolder/SolidCan, and any other value StickerHolder/StickerImage.
 */
class SelectClickAction(private val adapter:ListAdapter<*, *>,private val holder:RecyclerView.ViewHolder, private val item:Parcelable,
                        private val kind:Int) : (View) -> Unit {
        override fun invoke(view: View) {
            when(kind){
                0->{
                    val productAdapter = adapter as ProductAdapter
                    val selectedPosition = productAdapter.selectedPosition
                    val keyChainHolder = holder as KeyChainHolder
                    val layoutPosition = keyChainHolder.layoutPosition
                    val keyChain = item as KeyChain
                    // Re-tapping the selected key chain skips the state change but still reports
                    // the tap through onItemSelected.
                    if (selectedPosition == layoutPosition) {
                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(keyChainHolder.layoutPosition, keyChain)
                        }
                    } else {
                        // Example: with selectedPosition 2, a tap on row 5 stores 5 and rebinds
                        // row 2, which now fails the position test and hides its highlight. Row
                        // 5's highlight is shown without a rebind, and the callback then gets 5.
                        val previousPosition = productAdapter.selectedPosition
                        productAdapter.selectedPosition = keyChainHolder.layoutPosition
                        // The payload 0 is not read by ProductAdapter, which only overrides the
                        // two-argument onBindViewHolder, so the row gets a full rebind.
                        productAdapter.notifyItemChanged(previousPosition, 0)
                        // Set directly because this row is not rebound; its next bind reaches the
                        // same result from selectedPosition.
                        keyChainHolder.binding.viewBackground.visibility = View.VISIBLE

                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(keyChainHolder.layoutPosition, keyChain)
                        }
                    }
                }
                1->{
                    val productAdapter = adapter as ProductAdapter
                    val selectedPosition = productAdapter.selectedPosition
                    val detailCaseHolder = holder as DetailCaseHolder
                    // Only a change of selection does anything here: tapping the selected case
                    // neither rebinds nor calls onItemSelected.
                    if (selectedPosition != detailCaseHolder.layoutPosition) {
                        val previousPosition = productAdapter.selectedPosition
                        productAdapter.selectedPosition = detailCaseHolder.layoutPosition
                        productAdapter.notifyItemChanged(previousPosition, 0)
                        detailCaseHolder.binding.viewBackground.visibility = View.VISIBLE
                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(detailCaseHolder.layoutPosition, item as DetailCase)
                        }
                    }

                }
                2->{
                    val productAdapter = adapter as ProductAdapter
                    val selectedPosition = productAdapter.selectedPosition
                    val solidCanHolder = holder as SolidCanHolder
                    val layoutPosition = solidCanHolder.layoutPosition
                    val solidCan = item as SolidCan

                    // Same flow as the key chain branch: a repeat tap only reports, while a new
                    // tap moves the highlight first.
                    if (selectedPosition == layoutPosition) {
                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(solidCanHolder.layoutPosition, solidCan)
                        }
                    } else {
                        val previousPosition = productAdapter.selectedPosition
                        productAdapter.selectedPosition = solidCanHolder.layoutPosition
                        productAdapter.notifyItemChanged(previousPosition, 0)
                        solidCanHolder.binding.viewBackground.visibility = View.VISIBLE

                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(solidCanHolder.layoutPosition, solidCan)
                        }
                    }
                }
                else->{
                    val productAdapter = adapter as ProductAdapter
                    val selectedPosition = productAdapter.selectedPosition
                    val stickerHolder = holder as StickerHolder
                    val layoutPosition = stickerHolder.layoutPosition
                    val stickerImage = item as StickerImage

                    // Reached for kind 3 from ProductAdapter's sticker mode. When selectedPosition
                    // is -1 from the no-argument constructor, the first tap on a laid-out row
                    // takes the else path.
                    if (selectedPosition == layoutPosition) {
                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(stickerHolder.layoutPosition, stickerImage)
                        }
                    } else {
                        val previousPosition = productAdapter.selectedPosition
                        productAdapter.selectedPosition = stickerHolder.layoutPosition
                        productAdapter.notifyItemChanged(previousPosition, 0)
                        stickerHolder.binding.viewBackground.visibility = View.VISIBLE

                        if (productAdapter.onItemSelected != null) {
                            productAdapter.onItemSelected?.invoke(stickerHolder.layoutPosition, stickerImage)
                        }
                    }
                }
            }

        }

    }
