package ai.rendaro.viewer

/** The viewer's selection-change and count-change listeners are the scene controller's. */
internal typealias SelectionChangedAction = app.render.filament.FramePairAction
internal typealias CountChangedAction = app.render.filament.ResultCallbackAction
