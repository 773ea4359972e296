package model

/** The media picker row, under the name the expandable adapter imports. */
typealias ExpandableMediaItem = media.ExpandableMediaItem
