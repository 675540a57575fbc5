package app.view.controller

/** A controller of the camera screen's views that the camera view model may hold. */
interface ViewController
