package app.config

import android.content.Context
import javax.inject.Inject

/** Hands the application context to view models that show toasts or read resources. */
class AppContextProvider @Inject constructor(val context: Context)
