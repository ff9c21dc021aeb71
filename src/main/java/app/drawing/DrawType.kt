package app.drawing

/** The editor step the case drawing is in. */
enum class DrawType { GLUE, PAINT, SPRAY, STICKER, DONE }

/** How a paint stroke is drawn: in the can's colour, or as the dryer's air. */
enum class StrokeType { PAINT, DRY }
