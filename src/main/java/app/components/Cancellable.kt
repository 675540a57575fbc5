/*
 * Single-method contract for something that can be stopped on request.
 */
package app.components

interface Cancellable{
  fun cancel()
}
