/*
 * Wraps a suspend block so each invocation first waits for the manager's dependency, then runs it.
 */
package app.components

class LazyInvokeAsync(private val manager: PrivacyManager, private val dependType: PrivacyManager.DependType, private val block: suspend ()-> Unit) {
    suspend operator fun invoke(){
        manager.runSetup(dependType)
        block.invoke()
    }
}
