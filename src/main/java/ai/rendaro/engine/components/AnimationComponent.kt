package ai.rendaro.engine.components

/** The viewer's animation component is the glTF animation player. */
typealias AnimationComponent = app.camera.controllers.AnimationPlayer
