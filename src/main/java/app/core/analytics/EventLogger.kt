/*
 * Marker interface for event loggers, and it declares no members.
 */
package app.core.analytics

interface EventLogger
