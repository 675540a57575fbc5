package app.gallery.fragments

// The name that the share board uses for its Hilt base.
typealias BaseDialogFragment = HiltFragmentBase
