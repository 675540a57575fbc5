package app.transition

// The pager's shared-element transitions: the bounds and the transform of app.sheet, which follow
// a flick-dismiss layout's content rather than its whole frame.
typealias SharedElementLayoutTransition = app.sheet.BoundsTransition
typealias SharedElementTransition = app.sheet.ChangeTransformCompat
