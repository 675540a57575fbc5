/*
 * Orders version strings piece by piece after splitting them on the given delimiters. It replaces
 * the data-class equality so that the CharArray is compared by content.
 */
package app.config

import android.text.TextUtils

data class Version(
    val versionName: String,
    val delimiters: CharArray,
    val limit: Int,
) {

    /**
     * Both names are split into at most limit pieces and padded with "0" up to limit. The first
     * differing numeric pair decides: "1.2" vs "1.10" with '.' and limit 3 gives 2 - 10 = -8.
     * Non-digit pieces are skipped. With limit 0 nothing is padded, and zip ignores the extra
     * pieces of the longer name.
     */
    operator fun compareTo(other: Version): Int {
        val list1 = versionName.split(*delimiters, limit = limit).toMutableList()
        val list2 = other.versionName.split(*delimiters, limit = limit).toMutableList()
        while (list1.size < limit) {
            list1.add("0")
        }
        while (list2.size < limit) {
            list2.add("0")
        }
        list1.zip(list2).forEach {
            if (TextUtils.isDigitsOnly(it.first) && TextUtils.isDigitsOnly(it.second)) {
                if (it.first.toInt() != it.second.toInt()) return it.first.toInt() - it.second.toInt()
            }
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Version

        if (versionName != other.versionName) return false
        if (limit != other.limit) return false
        if (!delimiters.contentEquals(other.delimiters)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = versionName.hashCode()
        result = 31 * result + limit
        result = 31 * result + delimiters.contentHashCode()
        return result
    }

}
