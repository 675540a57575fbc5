/*
 * Reports whether the given value is non-null; it never actually suspends.
 */
package app.config

suspend inline fun firstNotNull(nullObject: Any?): Boolean = nullObject != null
