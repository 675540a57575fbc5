/*
 * Writes each integer percentage from a flow to a progress dialog's field and bar, and dismisses
 * the dialog when exactly 100 arrives.
 */
package app.camera.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindingProgressCollector(
    private val progressFlow: Flow<Int>,
    private val dialog: StickerDownloadProgressDialog
) {
    suspend fun collect() = progressFlow.collect(ProgressCollector(dialog))

    internal class ProgressCollector(private val dialog: StickerDownloadProgressDialog) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Storing the value on the dialog lets a view inflated later start from it.
            dialog.progress = value
            dialog.binding.linearProgress.progress = value
            if (value == 100) {
                dialog.dismiss()
            }
        }
    }
}
