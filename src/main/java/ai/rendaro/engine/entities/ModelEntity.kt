package ai.rendaro.engine.entities

/** A model in the scene is a glTF asset node. */
typealias ModelEntity = app.scene.nodes.GltfAssetNode
