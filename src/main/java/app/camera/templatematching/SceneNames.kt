package app.camera.templatematching

import ai.rendaro.apps.xootopia.components.RotationManager
import app.data.AugmentedImageRepository
import app.data.InitAugmentedImageJob
import com.tinder.StateMachine

/** Sends an event to the camera state machine. */
fun <S : Any, E : Any, F : Any> StateMachine<S, E, F>.send(event: E) = transition(event)

/** The screen rotation that the scene follows. */
val RotationManager.selectedIndex get() = rotation

/** Fetches the template-matching images of the given version. */
suspend fun AugmentedImageRepository.initAugmentedImageJob(peopleVersion: String) = InitAugmentedImageJob(this, peopleVersion).run()
