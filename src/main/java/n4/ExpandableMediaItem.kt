package n4

typealias ExpandableMediaItem = media.ExpandableMediaItem
