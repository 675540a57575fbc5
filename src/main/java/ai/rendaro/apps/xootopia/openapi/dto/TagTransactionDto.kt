/*
 * Records a tag transaction by object id and tag id, with a status of new or done and an optional
 * tag URL.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

data class TagTransactionDto (

    @SerializedName("objectId")
    val objectId: String,

    /**
     * 标签Id
     */
    @SerializedName("tagId")
    val tagId: String,

    @SerializedName("status")
    val status: TagTransactionDto.Status,

    /**
     * 标签的URL
     */
    @SerializedName("tagURL")
    val tagURL: String? = null

) {

    /**
    * Values: new,done
    */
    enum class Status(val value: String) {
        /**
         * Each constant carries its wire string both in SerializedName and in value, so keep the
         * two equal when a status is added.
         */
        @SerializedName(value = "new") NEW("new"),
        @SerializedName(value = "done") DONE("done");
    }

}
