/*
 * Stores a result, sets the sign bit of label, and re-enters repository.fetchItems with itself as
 * continuation.
 */
package app.media

class FetchItemsContinuation(
    val repository: MediaRepository
) {

    var result: Any? = null;
    var label = 0;
    var callback: Any? = null
    var mediaKind: Any? = null

    fun invoke(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE;
        return repository.fetchItems(null, this)
    }
}
