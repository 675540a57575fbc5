/*
 * Drives one glTF animation at a time from per-frame updates. play(index, loopCount) picks the
 * clip, records its duration and clears the loop start. onUpdate then samples that clip at the
 * time since the first update after the call and refreshes the skinning bone matrices. Once a
 * positive loop count's total time has passed, it resets through onDetach and fires AnimationEnded
 * with the clip index.
 */
package app.camera.controllers

import app.scene.ecs.EntityComponent
import app.scene.ecs.SceneEntity
import com.google.android.filament.gltfio.Animator
import com.google.android.filament.gltfio.FilamentAsset
import java.util.concurrent.TimeUnit

/**
 * Plays the animations of a glTF asset through its [Animator].
 */
open class AnimationPlayer(
    entity: SceneEntity,
    asset: FilamentAsset
): EntityComponent(entity) {
    private val animator: Animator
    val animationCount: Int
    /**
     * -1 means no clip is selected, and onUpdate stays idle until play sets a valid index.
     */
    var currentIndex: Int = 0
    private var duration: Float = 0.0f
    private var paused: Boolean = false
    /**
     * Zero or negative plays without end; a positive value stops after that many durations.
     */
    private var loopCount: Int = 0
    /**
     * Frame-clock seconds at the current clip's start, captured on the first update after play.
     */
    private var loopStartTime: Double? = null

    init {
        animator = asset.animator

        data class Animation(val index: Int, val name: String, val loop: Int, val duration: Float)
        val anims = (0 until animator.animationCount).asIterable().map {
            Animation(it, animator.getAnimationName(it), if(it == 0) 2147483647 else 1, animator.getAnimationDuration(it))
        }

        animationCount = animator.animationCount
        currentIndex = -1
    }

    override fun onDetach() {
        // Also runs when a clip finishes; play(index, loopCount) clears paused again, while play()
        // alone resumes with no clip selected.
        paused = true
        currentIndex = -1
        loopCount = 0
        duration = 0.0f
        loopStartTime = null
    }

    override fun onUpdate(timeNanos: Long, deltaNanos: Long) {
        if (paused) {
            return
        }

        if (currentIndex < 0 || currentIndex >= animationCount) {
            return
        }

        val elapseSeconds: Double = timeNanos.toDouble() / TimeUnit.SECONDS.toNanos(1)

        if (loopStartTime == null) {
            loopStartTime = elapseSeconds
        }

        // For example, a start at 10.0 s and a frame at 12.5 s gives 2.5 s; it is not wrapped
        // here.
        val localTime = elapseSeconds - loopStartTime!!



        // With loopCount 2 and duration 1.5 s, playback ends once localTime exceeds 3.0 s.
        if (loopCount > 0 && localTime > loopCount * duration) {
            // Finish play
            val endedIndex = currentIndex
            onDetach()
            fireEvent(AnimationEnded(endedIndex))
            return
        }

        animator.applyAnimation(currentIndex, localTime.toFloat())
        // Update the bone matrices for skinning
        animator.updateBoneMatrices()
    }

    val isAnimated get() = animationCount > 0

    fun selectAnimation(index: Int, loopCount: Int) = play(index, loopCount)

    fun play() {
        paused = false
    }

    fun pause() {
        paused = true
    }

    /** Applies the current pose to the skin. */
    fun applyState() = animator.updateBoneMatrices()

    fun getAnimationName(index: Int): String {
        return animator.getAnimationName(index)
    }


    fun play(index: Int, loopCount: Int) {
        if (index < 0 || index >= animationCount) {
            throw IndexOutOfBoundsException("index = $index, size = $animationCount")
        }

        this.paused = false

        currentIndex = index
        this.loopCount = loopCount
        duration = animator.getAnimationDuration(currentIndex)
        loopStartTime = null
    }

    data class AnimationEnded(val index: Int)
}
