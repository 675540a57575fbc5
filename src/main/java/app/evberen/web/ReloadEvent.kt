/*
 * Marker event; publishing it makes the web fragment reload its base page.
 */
package app.evberen.web

class ReloadEvent
