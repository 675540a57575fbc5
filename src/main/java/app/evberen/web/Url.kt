/*
 * Wraps one URL string in a value type with data-class equality.
 */
package app.evberen.web

data class Url constructor(val url : String)
