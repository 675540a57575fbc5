/*
 * Drives the view's temporal anti-aliasing feedback from gestures: rotate and scale events set it
 * to 1, and touch end starts a fade animator that FadeUpdateListener applies frame by frame. All
 * four listeners return false, leaving the events unconsumed. While suppressed is true, no value
 * is written to the view, but the animator still runs. One animator is reused, and resetAnimator
 * restores the default keyframes because fadeOut may swap in a shorter curve.
 */
package app.gesture

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import app.scene.ecs.EventDispatcher
import com.google.android.filament.View

class TouchFadeController(touchManager: MultiTouchListener, val view: View) {

    val fadeOutAnimator: ValueAnimator by lazy {
        ValueAnimator.ofPropertyValuesHolder(defaultAnimation).also { animator ->
            animator.duration = 1400
            animator.addUpdateListener(FadeUpdateListener(this))
        }
    }

    @Volatile
    var suppressed: Boolean = false

    /**
     * This block runs before the defaultAnimation delegate further down is initialised, so it only
     * registers callbacks; reading fadeOutAnimator here would hit a null delegate.
     */
    init {
        val priority = Int.MAX_VALUE
        touchManager.addListener(MultiTouchListener.OnDoubleFingerRotate::class.java.name, EventDispatcher.ListenerEntry<MultiTouchListener.OnDoubleFingerRotate>({ showView(); false }, priority))
        touchManager.addListener(MultiTouchListener.OnSingleFingerRotate::class.java.name, EventDispatcher.ListenerEntry<MultiTouchListener.OnSingleFingerRotate>({ showView(); false }, priority))
        touchManager.addListener(MultiTouchListener.OnTouchEnd::class.java.name, EventDispatcher.ListenerEntry<MultiTouchListener.OnTouchEnd>({ fadeOut(); false }, priority))
        touchManager.addListener(MultiTouchListener.OnScale::class.java.name, EventDispatcher.ListenerEntry<MultiTouchListener.OnScale>({ showView(); false }, priority))
    }

    fun resetAnimator() {
        if (fadeOutAnimator.isRunning) fadeOutAnimator.cancel()
        fadeOutAnimator.also {
            it.duration = 1400
            it.setValues(defaultAnimation)
            // Fraction 0 returns the animator to its first keyframe, which is feedback 1 for the
            // default curve.
            it.setCurrentFraction(0f)
        }
    }

    /**
     * Resets the fade animator and shows the view at full opacity,
     * unless [suppressed] is true.
     */
    fun showView() {
        resetAnimator()
        if (!suppressed) {
            view.temporalAntiAliasingOptions.also {
                it.feedback = 1f
                view.temporalAntiAliasingOptions = it
            }
        }
    }

    // At or below half opacity, fade quickly from the current value to zero.
    fun fadeOut() {
        // Feedback is read before the reset. For example, at 0.3 a 200 ms fade runs from 0.3 to 0;
        // above 0.5 the 1400 ms default curve plays from 1.
        val alpha = view.temporalAntiAliasingOptions.feedback
        resetAnimator()
        if (alpha <= 0.5f) {
            fadeOutAnimator.also {
                it.duration = 200
                it.setValues(
                    PropertyValuesHolder.ofKeyframe(
                        "Unselect fade out Animation",
                        Keyframe.ofObject(0f, alpha),
                        Keyframe.ofObject(1f, 0f)
                    )
                )
            }
        }
        fadeOutAnimator.start()
    }

    /** A small collection of pre-built fade-out [PropertyValuesHolder] configurations. */
    enum class FadeKeyframes : () -> PropertyValuesHolder {

        /** Full opacity dropping to half, held, then faded out. */
        DEFAULT {
            // At the 1400 ms duration, 1/7 is 200 ms: feedback drops to 0.5 by 200 ms, holds until
            // 1200 ms, and reaches 0 at 1400 ms.
            override fun invoke(): PropertyValuesHolder =
                PropertyValuesHolder.ofKeyframe(
                    "Default Fade out Animation",
                    Keyframe.ofObject(0f,               1f),
                    Keyframe.ofObject(1f / 7,           0.5f),
                    Keyframe.ofObject(1f - 1f / 7,      0.5f),
                    Keyframe.ofObject(1f,               0f)
                )
        },

        /** Half opacity held, then faded out. */
        MODEL_LOADED {
            // As fractions of the duration, feedback holds at 0.5 for the first five sixths and
            // then falls to 0.
            override fun invoke(): PropertyValuesHolder =
                PropertyValuesHolder.ofKeyframe(
                    "Model Loaded fade out Animation",
                    Keyframe.ofObject(0f,               0.5f),
                    Keyframe.ofObject(5f / 6f,          0.5f),
                    Keyframe.ofObject(1f,               0f)
                )
        };
    }

    /**
     * Each enum constant is itself a () -> PropertyValuesHolder, so it serves as the lazy
     * initializer; the holder is built once and shared by every reset.
     */
    val defaultAnimation by lazy(FadeKeyframes.DEFAULT)
    val modelLoadedAnimation by lazy(FadeKeyframes.MODEL_LOADED)
    val modelLoadCompleteAnimation get() = modelLoadedAnimation
}
