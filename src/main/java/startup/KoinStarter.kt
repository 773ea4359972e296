package startup

import app.dispatch.DispatchLambda

/**
 * The body that App.onCreate hands to startKoin: DispatchLambda's kind 1 (logger, Android context,
 * the three properties files, then di.AppModules.appModule). KoinStarter(app, 1) is that lambda.
 */
typealias KoinStarter = DispatchLambda
