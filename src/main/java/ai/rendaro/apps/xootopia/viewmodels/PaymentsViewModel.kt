/*
 * View model built by injection from a player repository, Weixin manager and service; declared
 * open so it can be subclassed.
 */
package ai.rendaro.apps.xootopia.viewmodels

import androidx.lifecycle.ViewModel
import app.components.XooService
import app.pay.WeixinManager
import app.data.PlayerRepository
import javax.inject.Inject

open class PaymentsViewModel @Inject constructor(
    playerRepository: PlayerRepository,
    weixinManager: WeixinManager,
    xooService: XooService
) : ViewModel()
