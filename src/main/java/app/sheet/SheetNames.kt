package app.sheet

// The name that the shared-element transitions use for a layout's compat bounds and matrix.
internal typealias ViewTransitionCompat = CompatLayoutInfo
