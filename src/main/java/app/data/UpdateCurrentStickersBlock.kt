package app.data

import ai.rendaro.apps.xootopia.data.dao.Sticker

class UpdateCurrentStickersBlock(
    private val newCurrentStickersName: Array<String>,
    private val stickerRepository: StickerRepository
) {
    operator fun invoke(): Array<String> {
        // Issues one dao delete per name on the calling thread, then returns the input array
        // unchanged.
        newCurrentStickersName.forEach {
            stickerRepository.dbProvider.getDatabase().stickerDao().delete(
                Sticker(stickerName = it, addedAt = System.currentTimeMillis())
            )
        }
        return newCurrentStickersName
    }
}
