package filelist

/** A section title row; in the image tab the title is the folder (bucket) name. */
data class TitleItem(@JvmField val title: String) : ListItem
