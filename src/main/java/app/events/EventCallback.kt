package app.events

/** Marks a callback of an ad page's events. */
interface EventCallback
