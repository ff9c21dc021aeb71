package app.list

/**
 * A row of a list that mixes item kinds, such as styles and native ads.
 */
interface ListItemModel
