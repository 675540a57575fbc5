package app.gallery

// The name that the pager's transition listener uses for a page's enter and exit hooks.
typealias VideoItemTransController = app.base.gallery.GalleryCallback

/** The gallery's trashed items leave MediaStore and the repository. */
fun deleteTrashedItems(viewModel: ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel, items: List<app.media.MediaItem>) =
    app.camera.viewmodel.state.DeleteTrashedItemsCoroutine(viewModel, ArrayList(items))()
