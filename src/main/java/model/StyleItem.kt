package model

import app.list.ListItemModel
import com.norribex.domain.model.TypeStyle

/**
 * A style row of the style list; [value] is the style a click hands on.
 */
data class StyleItem(val value: TypeStyle) : ListItemModel
