package delegate

val PropertyDelegate = args.ArgumentDelegate
