package app.workflow

/** The screen a work flow's dialog steps show on (MainActivity). */
interface ModuleList
