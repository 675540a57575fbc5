/*
 * Asks the sticker repository to fetch the most recently used stickers.
 */
package app.camera.viewmodel.state

import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel

internal suspend inline fun CameraUIViewModel.fetchLatestStickers() {
    stickerRepository.fetchLatestUsedSticker()
}
