package sort

/** A list page's saved sort choice, as the transfer view model reads it from its settings store. */
interface SortOption
