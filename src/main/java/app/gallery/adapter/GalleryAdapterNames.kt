package app.gallery.adapter

// The names that the gallery's callers use for the holders and the pager adapter.

typealias VideoViewHolder = VideoCardViewHolder
typealias ImagePagerAdapter = GalleryPagerAdapter

fun app.media.MediaItem.Companion.isPortrait(info: app.media.MediaItem.DisplayInfo) = with(app.media.MediaItem) { info.isPortrait }
