package delegates

/** The same Int fragment argument as [args.PropertyDelegate]. */
object PropertyDelegate : args.IntArgument()
