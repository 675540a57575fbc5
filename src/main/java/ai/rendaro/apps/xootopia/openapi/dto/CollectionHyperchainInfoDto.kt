package ai.rendaro.apps.xootopia.openapi.dto

import com.google.gson.annotations.SerializedName

/**
 * 哈希链信息
 *
 * @param enabled 是否启用哈希值上链
 * @param limited 哈希上链后是否冻结数字藏品
 * @param reserveIdNumber 预留的数字藏品带L版本冗余
 * @param publishSlaveStrId publish上链的slaveStrId
 * @param masterChainId 上链masterChainId(链id)
 * @param slaveChainIds 上链slaveChainIds(子链id)
 * @param async 上链是否是异步确认
 * @param transactionEvidenceEnabled 是否启用交易存证
 * @param transactionSlaveStrId 交易存证上链的slaveStrId
 */
data class CollectionHyperchainInfoDto(

    /* 是否启用哈希值上链 */
    @SerializedName("enabled")
    val enabled: Boolean,

    /* 哈希上链后是否冻结数字藏品 */
    @SerializedName("limited")
    val limited: Boolean? = null,

    /* 预留的数字藏品带L版本冗余 */
    @SerializedName("reserveIdNumber")
    val reserveIdNumber: Long? = null,

    /* publish上链的slaveStrId */
    @SerializedName("publishSlaveStrId")
    val publishSlaveStrId: String? = null,

    /* 上链masterChainId(链id) */
    @SerializedName("masterChainId")
    val masterChainId: Long? = null,

    /* 上链slaveChainIds(子链id) */
    @SerializedName("slaveChainIds")
    val slaveChainIds: List<Long>? = null,

    /* 上链是否是异步确认 */
    @SerializedName("async")
    val async: Boolean? = null,

    /* 是否启用交易存证 */
    @SerializedName("transactionEvidenceEnabled")
    val transactionEvidenceEnabled: Boolean? = null,

    /* 交易存证上链的slaveStrId */
    @SerializedName("transactionSlaveStrId")
    val transactionSlaveStrId: String? = null
    
)
