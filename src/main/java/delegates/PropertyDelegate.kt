package delegates

val PropertyDelegate = args.ArgumentDelegate
