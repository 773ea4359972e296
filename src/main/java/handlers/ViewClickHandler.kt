/*
 * Gives the dispatch lambda type the name the view click code uses.
 */
package handlers

typealias ViewClickHandler = app.dispatch.DispatchLambda
