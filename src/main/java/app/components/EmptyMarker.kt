/*
 * Marker interface with no members and nothing to implement.
 */
package app.components

interface EmptyMarker
