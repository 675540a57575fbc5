/*
 * Describes one media kind: directory, label resource, MIME type, content URI and file suffix.
 */
package app.media

import android.net.Uri

interface MediaType {

    val directory: String

    val labelRes: Int

    val mimeType: String

    val contentUri: Uri

    val suffix: String

}
