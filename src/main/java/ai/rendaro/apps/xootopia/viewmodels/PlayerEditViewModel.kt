/*
 * Backs a profile editor. It exposes the repository's player, loads the profile photo list once on
 * the IO dispatcher, and keeps the edited nickname and avatar URL in state flows the UI writes.
 * isAvatarSwitchable combines an editing flag with the photo list. submitEnable compares the
 * edited nickname and avatar against the current player. photoUrls and selectedPhotoIndex are
 * plain fields the UI sets directly.
 */
package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import ai.rendaro.apps.xootopia.openapi.dto.ProfilePhotoListResultDto
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.XooService
import app.components.fetchProfilePhotos
import app.config.ConverterDispatchers
import app.data.PlayerRepository
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PlayerEditViewModel @Inject constructor(
    val playerRepository: PlayerRepository,
    xooService: XooService
) : ViewModel() {
    val playerFlow = playerRepository.player
    /**
     * Starts collecting as soon as the view model is created and holds null until a list is
     * emitted.
     */
    @JvmField val photoListFlow = flow<ProfilePhotoListResultDto> {
        fetchProfilePhotos(xooService)
    }.flowOn(ConverterDispatchers.ioDispatcher)
        .stateIn(
            scope = viewModelScope,
            SharingStarted.Eagerly, null
        )
    private val _nickname = MutableStateFlow<String?>(null)
    private val _avatarUrl = MutableStateFlow<String?>(null)
    val nicknameState = _nickname
    @JvmField val avatarUrlState = _avatarUrl

    val avatarUrlFlow = this._avatarUrl.asStateFlow()
    /**
     * Starts true, so avatar switching stays disabled until setEditing(false) is called.
     */
    private val _editingNickname = MutableStateFlow(true)
    val isAvatarSwitchable: StateFlow<Boolean> = combine(
        _editingNickname, photoListFlow,
        ::avatarSwitchableOf
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val submitEnable: StateFlow<Boolean> =
        combine(_nickname, playerFlow, avatarUrlFlow, ::submitEnableOf)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField var photoUrls: List<String>? = null
    /**
     * Starts at -1, outside any list index.
     */
    @JvmField var selectedPhotoIndex = -1
    fun setEditing(editingNickname: Boolean) {
        this._editingNickname.value = editingNickname
    }

    /**
     * Shares the editing flag, so while loading is true the avatar cannot be switched.
     */
    fun setAvatarLoading(loading: Boolean) = setEditing(loading)

    val avatarSwitchable get() = isAvatarSwitchable

    private fun avatarSwitchableOf(editingNickname: Boolean, photos: ProfilePhotoListResultDto?): Boolean {
        if (editingNickname) return false
        return !photos?.profilePhotoURLs.isNullOrEmpty()
    }


    /**
     * Because && binds tighter than ||, a changed avatar alone enables submit. Otherwise the
     * nickname must be non-null, differ from the player's, and contain only Latin letters, digits,
     * underscores or CJK ideographs in the given range. Example: nickname "a b" fails on the
     * space, so submit stays disabled unless the avatar also changed.
     */
    private fun submitEnableOf(
        nickname: String?,
        playerDto: PlayerDto?,
        avatar: String?
    ): Boolean {
        return nickname != playerDto?.nickname &&
                nickname != null &&
                Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5_]+$").matcher(nickname).matches()
                || avatar != playerDto?.avatarUrl
    }
}
