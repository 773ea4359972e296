package delegate

import args.IntArgument

/** The same Int fragment argument as [args.PropertyDelegate]. */
object PropertyDelegate : IntArgument()
