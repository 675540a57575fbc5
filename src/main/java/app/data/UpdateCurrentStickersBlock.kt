package app.data

import ai.rendaro.apps.xootopia.data.dao.Sticker

class UpdateCurrentStickersBlock(
    private val newCurrentStickersName: Array<String>,
    private val stickerRepository: StickerRepository
) {
    operator fun invoke(): Array<String> {
        // Stores each name as used now (replacing its row) on the calling thread, then returns the
        // input array unchanged.
        newCurrentStickersName.forEach {
            stickerRepository.dbProvider.database.stickerDao().insert(
                Sticker(stickerName = it, sortOrder = System.currentTimeMillis())
            )
        }
        return newCurrentStickersName
    }
}
