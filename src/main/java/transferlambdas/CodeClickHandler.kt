package transferlambdas

/** The QR page's buttons: 0 back (stop and leave), 1 install help, 2 redraw the code. */
typealias CodeClickHandler = app.transfer.TransferCodeClickListener
