/*
 * A view model that holds only an injected web repository.
 */
package ai.rendaro.apps.xootopia.viewmodels

import androidx.lifecycle.ViewModel
import app.data.WebRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val webRepository: WebRepository
) : ViewModel()
