package decoration

/** Which way DefaultDecoration divides a list. */
enum class LayoutMode { VERTICAL, HORIZONTAL, GRID }
