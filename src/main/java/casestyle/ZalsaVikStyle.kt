package casestyle

/**
 * The style a TypeStyle carries is the same device style that DetailCase carries.
 */
typealias ZalsaVikStyle = style.ColorCaseStyle
