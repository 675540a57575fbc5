/*
 * Describes one asset record exchanged as JSON through Gson, with each @SerializedName tying a
 * property to its JSON key. Four properties (shortName, name, iconUrl, type) are non-nullable, and
 * the rest default to null, so they are null when their key is absent. The nested enums Type and
 * ModelType hold the allowed strings for the type and modelType keys.
 */
package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the properties typed Any? (autoPlayInModelViewer, autoSpinInModelViewer,
 * modelViewerOption) with whatever JSON shape arrives, such as a map, list, string, number or
 * boolean, so callers must check the runtime type before using them.
 */
data class AssetDto(
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("iconFileId")
    val iconFileId: String? = null,
    @SerializedName("modelUrl")
    val modelUrl: String? = null,
    @SerializedName("modelFileId")
    val modelFileId: String? = null,
    @SerializedName("autoDownloadModel")
    val autoDownloadModel: Boolean? = null,
    @SerializedName("modelType")
    val modelType: ModelType? = null,
    @SerializedName("modelSize")
    val modelSize: Int? = null,
    @SerializedName("coverImageForDrawResultUrl")
    val coverImageForDrawResultUrl: String? = null,
    @SerializedName("coverImageForDrawResultFileId")
    val coverImageForDrawResultFileId: String? = null,
    @SerializedName("modelUsdzUrl")
    val modelUsdzUrl: String? = null,
    @SerializedName("modelUsdzFileId")
    val modelUsdzFileId: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("certificationImageFiles")
    val certificationImageFiles: List<Any>? = null,
    @SerializedName("autoPlayInModelViewer")
    val autoPlayInModelViewer: Any? = null,
    @SerializedName("autoSpinInModelViewer")
    val autoSpinInModelViewer: Any? = null,
    @SerializedName("modelViewerOption")
    val modelViewerOption: Any? = null,
    @SerializedName("artFileUrl")
    val artFileUrl: String? = null,
    @SerializedName("artFileId")
    val artFileId: String? = null,
    @SerializedName("arOption")
    val arOption: ArOptionDto? = null,
    @SerializedName("modelForARUrl")
    val modelForARUrl: String? = null,
    @SerializedName("modelForARFileId")
    val modelForARFileId: String? = null,
    @SerializedName("castShadow")
    val castShadow: Boolean? = null
) {
    /**
     * * `model` - model
     * * `art` - art
     *
     * Values: model,art
     */
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON string "model" to this constant through the annotation, and a
         * string not listed in this enum deserializes to null.
         */
        @SerializedName("model")
        MODEL("model"),

        @SerializedName("art")
        ART("art"),
    }

    /**
     * * `vrm` - vrm
     * * `glb` - glb
     *
     * Values: vrm,glb
     */
    enum class ModelType(val value: String) {
        /**
         * The value property holds the same string as the annotation, so GLB.value is "glb",
         * matching what Gson writes.
         */
        @SerializedName("vrm")
        VRM("vrm"),

        @SerializedName("glb")
        GLB("glb"),
    }
}
