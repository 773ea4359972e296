package filelist

/** A row of the file lists: a section title or a media file. */
interface ListItem
