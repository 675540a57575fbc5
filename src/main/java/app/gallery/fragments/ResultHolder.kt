/*
 * Holds a ContentSizeProvider2 as value; the first provider isn't kept.
 */
package app.gallery.fragments

class ResultHolder(source: me.saket.flick.ContentSizeProvider, val value : me.saket.flick.ContentSizeProvider2)
