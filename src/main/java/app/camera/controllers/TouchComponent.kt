/*
 * Registers its entity with a multi-touch listener while attached and removes it again on detach.
 * Drag input reaches the component through dispatch. dispatch wraps the input in a DragEvent and
 * offers it to the listeners stored under that event's class name until one captures it.
 */
package app.camera.controllers

import app.camera.controllers.Collider.Intersection
import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import app.gesture.MultiTouchListener
import com.google.android.filament.utils.Float2

class TouchComponent(entity: SceneEntity, val touchEventSystem: MultiTouchListener) :
  EntityComponent(entity) {

  override fun onAttach() {
    // Called when component attached to entity
    touchEventSystem.entities += entity
  }

  override fun onDetach() {
    // Called when component removed from entity
    touchEventSystem.entities -= entity
  }

  class PointerDownEvent(point: Float2, intersection: Intersection)
  class PointerUpEvent(point: Float2, intersection: Intersection)
  class PointerMoveEvent(point: Float2, intersection: Intersection)
  class PointerEnterEvent(point: Float2, intersection: Intersection)
  class DragEvent(
    startPoint: Float2,
    point: Float2,
    delta: Float2,
    startIntersection: Intersection
  )

  fun dispatch(startPoint: Float2, point: Float2,  delta: Float2, startIntersection: Intersection): Boolean {
    var eventCaptured = false
    // Hand the drag event to the listeners registered for its class until one captures it
    val event = DragEvent(startPoint, point, delta, startIntersection)
    /**
     * The key is the Java binary name, which for this nested class is
     * app.camera.controllers.TouchComponent$DragEvent.
     */
    val eventClass = event::class.java.name
    if (listeners.containsKey(eventClass)) {
      listeners[eventClass]!!.forEach { listener ->
        if (eventCaptured) {
          // Once a listener returns true, the rest are skipped, because return@forEach only ends
          // this lambda call and not the loop.
          return@forEach
        }
        eventCaptured = (listener as ListenerEntry<DragEvent>).callback(event)
      }
    }


    return eventCaptured
  }
}
