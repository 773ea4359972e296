package model

typealias ExpandableMediaItem = media.ExpandableMediaItem
