/*
 * Inflates a bottom bar tab with an icon and a title and restyles both on every selection change.
 * The selected state is copied to both child views, the icon is enlarged and the title switches to
 * a larger size and bold font. Setting tabPosition to 0 is the only path here that selects the tab
 * by itself.
 */
package com.norribex.yourbase.customview.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.norribex.yourbase.R
import databinding.BottomItemBinding

@Keep
class BottomItemLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding = BottomItemBinding.inflate(LayoutInflater.from(context), this, true)

    var tabPosition: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                isSelected = true
            }
        }

    init {
        // Starting at -1 leaves a new tab unselected.
        tabPosition = -1
        gravity = Gravity.CENTER
    }

    fun setBottomItem(bottomItem: BottomItem) {
        binding.imgView.setImageResource(bottomItem.iconNavigation)
        binding.tvTitle.text = bottomItem.mTitle
    }

    fun getImageView(): AppCompatImageView = binding.imgView

    fun getTextView(): AppCompatTextView = binding.tvTitle

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.imgView.isSelected = isSelected
        binding.tvTitle.isSelected = isSelected

        binding.imgView.scaleX = if (isSelected) 1.22f else 1f
        binding.imgView.scaleY = if (isSelected) 1.19f else 1f

        binding.tvTitle.apply {
            // getDimension returns pixels, which are truncated and divided by density: 24 px at
            // density 2.0 gives 12, and the textSize setter reads that as sp.
            textSize = this@BottomItemLayout.context.resources.getDimension(if (isSelected) R.dimen.text_size_12 else R.dimen.text_size_10).toInt() / this@BottomItemLayout.context.resources.displayMetrics.density

            typeface = ResourcesCompat.getFont(
                this@BottomItemLayout.context,
                if (isSelected) R.font.nunito_bold else R.font.nunito_regular
            )
        }
    }
}
