/*
 * Gives the sticker store two streams: whether a player exists, found by mapping the player flow
 * to a non-null check, and the user state passed straight through from the repository.
 */
package ai.rendaro.apps.xootopia.viewmodels.store

import androidx.lifecycle.ViewModel
import app.data.PlayerRepository
import app.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class StickersStoreViewModel @Inject constructor(
    playerRepository: PlayerRepository,
    userRepository: UserRepository
): ViewModel() {

    val hasPlayer: Flow<Boolean> = playerRepository.player.map {
        it != null
    }


    val user = userRepository.userState

}
