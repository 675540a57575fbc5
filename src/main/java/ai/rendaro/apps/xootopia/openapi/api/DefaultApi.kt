package ai.rendaro.apps.xootopia.openapi.api

import ai.rendaro.apps.xootopia.openapi.dto.AssetDto
import ai.rendaro.apps.xootopia.openapi.dto.AssetFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.AugmentedImageListDto
import ai.rendaro.apps.xootopia.openapi.dto.BenefitInfoDto
import ai.rendaro.apps.xootopia.openapi.dto.CommentDto
import ai.rendaro.apps.xootopia.openapi.dto.CommentFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.DesignerDto
import ai.rendaro.apps.xootopia.openapi.dto.DesignerFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.LimitCollectionAddNumListDto
import ai.rendaro.apps.xootopia.openapi.dto.MetadataPromotionListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.MetoyRuleListDto
import ai.rendaro.apps.xootopia.openapi.dto.NotifyNfcWrittenRequestBodyDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2Dto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2ListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2PayRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2RequestDto
import ai.rendaro.apps.xootopia.openapi.dto.OrderV2RevealResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.PaymentDto
import ai.rendaro.apps.xootopia.openapi.dto.PaymentListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.PlayerCollectionInfoDto
import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import ai.rendaro.apps.xootopia.openapi.dto.PlayerFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.PlayerPreferencePickedCollectionsDto
import ai.rendaro.apps.xootopia.openapi.dto.PostDto
import ai.rendaro.apps.xootopia.openapi.dto.PostExtendedDto
import ai.rendaro.apps.xootopia.openapi.dto.PostFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.PostReactionDto
import ai.rendaro.apps.xootopia.openapi.dto.PostReactionListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.PostShareResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.ProfilePhotoListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.PromotionDto
import ai.rendaro.apps.xootopia.openapi.dto.PromotionListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.QrLoginEventDto
import ai.rendaro.apps.xootopia.openapi.dto.ShareResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCategoryDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCategoryFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionFindResultDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionHyperchainProgressDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionInventoryInfoDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionOrderRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerCollectionOrderResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementBeginTransferResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementEndTransferResponseDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerEntitlementWithTagDto
import ai.rendaro.apps.xootopia.openapi.dto.StickerTransactionListDto
import ai.rendaro.apps.xootopia.openapi.dto.TagTransactionDto
import ai.rendaro.apps.xootopia.openapi.dto.TopUpPackageListResultDto
import ai.rendaro.apps.xootopia.openapi.dto.UserDto
import ai.rendaro.apps.xootopia.openapi.dto.UserLoginRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.VoxelChunkDto
import ai.rendaro.apps.xootopia.openapi.dto.VoxelEntitlementEventDto
import ai.rendaro.apps.xootopia.openapi.dto.WalletDto
import ai.rendaro.apps.xootopia.openapi.dto.WalletLogListDto
import ai.rendaro.apps.xootopia.openapi.dto.WalletTopUpRequestDto
import ai.rendaro.apps.xootopia.openapi.dto.WorkDto
import ai.rendaro.apps.xootopia.openapi.dto.WorkPlayInfoDto

import java.time.Instant

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method here is a Retrofit suspend call that returns Response<T> rather than T. An HTTP
 * error status therefore does not throw. The caller must check isSuccessful() before using body(),
 * and body() is null whenever the status is not 2xx. Network and I/O failures still surface as
 * exceptions thrown from the suspend call. Cancelling the calling coroutine cancels the underlying
 * OkHttp call.
 */
interface DefaultApi {

    /**
     * 
     * 替shortName为admin的用户创建一个没有归属者的叠加层的NFC Entitlment
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/backfill/entitlment")
    suspend fun adminBackfillEntitlmentPost(): Response<Boolean>

    /**
     * 
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/backfill/snRelation")
    suspend fun adminBackfillSnRelationPost(): Response<Boolean>

    /**
     * 
     * 回填Work
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/backfill/work")
    suspend fun adminBackfillWorkPost(): Response<Boolean>

    /**
     * 检查ShortName是否已经存在
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/checkShortName")
    suspend fun adminCheckShortNamePost(): Response<Boolean>

    /**
     * 
     * 清理测试用户的所有数据，包括贴纸、订单、抽卡记录等。
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/cleanupTestUserData")
    suspend fun adminCleanupTestUserDataPost(): Response<Boolean>

    /**
     * 
     * Responses:
     *  - 200: OK
     *
     */
    @POST("admin/testHyperchainService")
    suspend fun adminTestHyperchainServicePost(): Response<Boolean>

    /**
     * find Assets for Sticker creation
     * Responses:
     *  - 200: OK
     *
     * @param collectionShortName
     * 
     */
    @GET("asset/find")
    suspend fun assetFindGet(
            @Query("collectionShortName") collectionShortName: String? = null
    ): Response<AssetFindResultDto>

    /**
     * create an Asset
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param iconFileId 
     * @param type 
     * @param modelFileId 
     * @param autoDownloadModel 
     * @param modelType 
     * @param coverImageForDrawResultFileId 
     * @param modelUsdzFileId 
     * @param description 
     * @param certificationImageFileIds 
     * @param artFileId 
     * @param modelForARFileId 
     * @param modelViewerOption 
     * @param castShadow 
     * 
     */
    @FormUrlEncoded
    @POST("asset")
    suspend fun assetPost(
            @Field("shortName") shortName: String, 
            @Field("name") name: String, 
            @Field("iconFileId") iconFileId: String, 
            @Field("type") type: String, 
            @Field("modelFileId") modelFileId: String?, 
            @Field("autoDownloadModel") autoDownloadModel: Boolean, 
            @Field("modelType") modelType: String?, 
            @Field("coverImageForDrawResultFileId") coverImageForDrawResultFileId: String, 
            @Field("modelUsdzFileId") modelUsdzFileId: String?, 
            @Field("description") description: String?, 
            @Field("certificationImageFileIds") certificationImageFileIds: List<String>?, 
            @Field("artFileId") artFileId: String?, 
            @Field("modelForARFileId") modelForARFileId: String?, 
            @Field("modelViewerOption") modelViewerOption: String?, 
            @Field("castShadow") castShadow: Boolean
    ): Response<AssetDto>

    /**
     * get an Asset
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @GET("asset/{shortName}")
    suspend fun assetShortNameGet(
            @Path("shortName") shortName: String
    ): Response<AssetDto>

    /**
     * update an Asset
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param iconFileId 
     * @param modelFileId 
     * @param autoDownloadModel 
     * @param modelType 
     * @param coverImageForDrawResultFileId 
     * @param modelUsdzFileId 
     * @param description 
     * @param certificationImageFileIds 
     * @param modelViewerOption 
     * @param type 
     * @param artFileId 
     * @param artArOption 
     * @param modelForARFileId 
     * @param castShadow 
     * 
     */
    @FormUrlEncoded
    @PUT("asset/{shortName}")
    suspend fun assetShortNamePut(
            @Path("shortName") shortName: String, 
            @Field("name") name: String, 
            @Field("iconFileId") iconFileId: String, 
            @Field("modelFileId") modelFileId: String?, 
            @Field("autoDownloadModel") autoDownloadModel: Boolean, 
            @Field("modelType") modelType: String?, 
            @Field("coverImageForDrawResultFileId") coverImageForDrawResultFileId: String, 
            @Field("modelUsdzFileId") modelUsdzFileId: String?, 
            @Field("description") description: String?, 
            @Field("certificationImageFileIds") certificationImageFileIds: List<String>?, 
            @Field("modelViewerOption") modelViewerOption: String?, 
            @Field("type") type: String?, 
            @Field("artFileId") artFileId: String?, 
            @Field("artArOption") artArOption: String?, 
            @Field("modelForARFileId") modelForARFileId: String?, 
            @Field("castShadow") castShadow: Boolean
    ): Response<AssetDto>

    /**
     * find the designers
     * Responses:
     *  - 200: OK
     *
     */
    @GET("designer/find")
    suspend fun designerFindGet(): Response<DesignerFindResultDto>

    /**
     * create a Designer
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param avatarFileId 
     * @param description 
     * 
     */
    @FormUrlEncoded
    @POST("designer")
    suspend fun designerPost(
            @Field("shortName") shortName: String, 
            @Field("name") name: String, 
            @Field("avatarFileId") avatarFileId: String?, 
            @Field("description") description: String?
    ): Response<DesignerDto>

    /**
     * get a designer
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @GET("designer/{shortName}")
    suspend fun designerShortNameGet(
            @Path("shortName") shortName: String
    ): Response<DesignerDto>

    /**
     * update a designer
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param avatarFileId 
     * @param description 
     * 
     */
    @FormUrlEncoded
    @PUT("designer/{shortName}")
    suspend fun designerShortNamePut(
            @Path("shortName") shortName: String, 
            @Field("name") name: String, 
            @Field("avatarFileId") avatarFileId: String?, 
            @Field("description") description: String?
    ): Response<DesignerDto>

    /**
     * get the available login type of current mini program version
     * Responses:
     *  - 200: OK
     *
     * @param platform
     * 
     */
    @GET("metadata/allowedLoginType")
    suspend fun metadataAllowedLoginTypeGet(
            @Query("platform") platform: String? = null
    ): Response<Any>

    /**
     * get global app configs
     * Responses:
     *  - 200: OK
     *
     * @param platform
     * 
     */
    @GET("metadata/appConfigs")
    suspend fun metadataAppConfigsGet(
            @Query("platform") platform: String? = null
    ): Response<Any>

    /**
     * 
     * 获取指定实验性功能开关
     * Responses:
     *  - 200: OK
     *
     * @param flagName 开关名
     * 
     */
    @GET("metadata/experimentalFlags/{flagName}")
    suspend fun metadataExperimentalFlagsFlagNameGet(
            @Path("flagName") flagName: String
    ): Response<Boolean>

    /**
     * 
     * 获取可选头像列表
     * Responses:
     *  - 200: OK
     *
     */
    @GET("metadata/profilePhotos")
    suspend fun metadataProfilePhotosGet(): Response<ProfilePhotoListResultDto>

    /**
     * 
     * 获取一个或多个 promotion 配置
     * Responses:
     *  - 200: OK
     *
     * @param tag tag 名
     * 
     */
    @GET("metadata/promotion")
    suspend fun metadataPromotionGet(
            @Query("tag") tag: String? = null
    ): Response<MetadataPromotionListResultDto>

    /**
     * 
     * 创建一个 promotion 配置。
     * Responses:
     *  - 200: OK
     *
     * 
     */
    @POST("metadata/promotion")
    suspend fun metadataPromotionPost(@Body body: Any): Response<Any>

    /**
     * get all available sticker categories
     * Responses:
     *  - 200: OK
     *
     */
    @GET("metadata/stickerCategories")
    suspend fun metadataStickerCategoriesGet(): Response<Any>

    /**
     * 
     * get top up packages
     * Responses:
     *  - 200: OK
     *
     */
    @GET("metadata/topUpPackages")
    suspend fun metadataTopUpPackagesGet(): Response<TopUpPackageListResultDto>

    /**
     * 获取web app的资源下载地址
     * Responses:
     *  - 200: OK
     *
     * @param env 环境
     * @param version 可选版本
     * 
     */
    @GET("metadata/webVersion")
    suspend fun metadataWebVersionGet(
            @Query("env") env: String,
            @Query("version") version: String? = null
    ): Response<String>

    /**
     * 列出MeToy的规则
     * Responses:
     *  - 200: OK
     *
     */
    @GET("metoy/rule")
    suspend fun metoyRuleGet(): Response<MetoyRuleListDto>

    /**
     * 微信登录回调
     * Responses:
     *  - 200: OK
     *
     * @param code code from WeChat
     * @param state state of wechat.
     * 
     */
    @GET("metoy/wechat/callback")
    suspend fun metoyWechatCallbackGet(
            @Query("code") code: String,
            @Query("state") state: String? = null
    ): Response<String>

    /**
     * create a donation order
     * Responses:
     *  - 200: OK
     *
     * @param amount amount of money
     * @param collectionShortName the share name of sticker collection that user want to entitle.
     * @param tradeType type of donation
     * @param openId open id of user
     * 
     */
    @FormUrlEncoded
    @POST("order/donation")
    suspend fun orderDonationPost(
            @Field("amount") amount: Int, 
            @Field("collectionShortName") collectionShortName: String, 
            @Field("tradeType") tradeType: String, 
            @Field("openId") openId: String
    ): Response<OrderDto>

    /**
     * 
     * finds out historical orders
     * Responses:
     *  - 200: 返回订单
     *
     * @param orderTypes 过滤订单的种类
     * @param status 过滤订单的状态
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit 最多返回个数
     * 
     */
    @GET("order/find/v2")
    suspend fun orderFindV2Get(
            @Query("orderTypes") orderTypes: String? = null,
            @Query("status") status: String? = null,
            @Query("before") before: String? = null,
            @Query("after") after: String? = null,
            @Query("limit") limit: Int? = null
    ): Response<OrderV2ListResultDto>

    /**
     * handle overdue orders
     * Responses:
     *  - 200: OK
     *
     * @param expirationMinutes overdue minutes
     * @param orderId id of order
     * 
     */
    @FormUrlEncoded
    @POST("order/handleOverdue")
    suspend fun orderHandleOverduePost(
            @Field("expirationMinutes") expirationMinutes: Int, 
            @Field("orderId") orderId: String
    ): Response<Any>

    /**
     * 
     * pay for an OrderV2.
     * Responses:
     *  - 200: OK
     *
     * @param orderId order id
     * 
     */
    @POST("order/{orderId}/pay/v2")
    suspend fun orderOrderIdPayV2Post(
            @Path("orderId") orderId: String, 
            @Body body: OrderV2PayRequestDto
    ): Response<PaymentDto>

    /**
     * Reveals stickers from a sticker collection order.
     * Responses:
     *  - 200: OK
     *
     * @param orderId order id
     * 
     */
    @POST("order/{orderId}/reveal/v2")
    suspend fun orderOrderIdRevealV2Post(
            @Path("orderId") orderId: String
    ): Response<OrderV2RevealResponseDto>

    /**
     * get an OrderV2 by id
     * Responses:
     *  - 200: OK
     *
     * @param orderId order id
     * 
     */
    @GET("order/{orderId}/v2")
    suspend fun orderOrderIdV2Get(
            @Path("orderId") orderId: String
    ): Response<OrderV2Dto>

    /**
     * 
     * wechatOrderInfo of an order
     * Responses:
     *  - 200: OK
     *
     * @param orderId order id
     * 
     */
    @GET("order/{orderId}/wechatOrderInfo")
    suspend fun orderOrderIdWechatOrderInfoGet(
            @Path("orderId") orderId: String
    ): Response<Any>

    /**
     * 
     * find payments
     * Responses:
     *  - 200: 返回支付
     *
     * @param types 支付的种类
     * @param status 支付的状态
     * @param before 翻页用，获取一定时间之后的支付
     * @param after 翻页用，获取一定时间之前的支付
     * @param limit 最多返回个数
     * 
     */
    @GET("payment/find")
    suspend fun paymentFindGet(
            @Query("types") types: String? = null,
            @Query("status") status: String? = null,
            @Query("before") before: String? = null,
            @Query("after") after: String? = null,
            @Query("limit") limit: Int? = null
    ): Response<PaymentListResultDto>

    /**
     * 
     * find highest level designer of all
     * Responses:
     *  - 200: OK
     *
     * @param stickerType 
     * 
     */
    @FormUrlEncoded
    @POST("player/all/designers")
    suspend fun playerAllDesignersPost(
            @Field("stickerType") stickerType: String?
    ): Response<Any>

    /**
     * 
     * searches player by phone number or nickname
     * Responses:
     *  - 200: OK
     *
     * @param user 手机号或昵称
     * 
     */
    @GET("player/find")
    suspend fun playerFindGet(
            @Query("user") user: String
    ): Response<PlayerFindResultDto>

    /**
     * 
     * 获取指定贴纸集的抽卡信息
     * Responses:
     *  - 200: OK
     *
     * @param shortName 贴纸集的shortName
     * @param id 玩家ID
     * 
     */
    @GET("player/{id}/collectionInfo/{shortName}")
    suspend fun playerIdCollectionInfoShortNameGet(
            @Path("shortName") shortName: String, 
            @Path("id") id: String
    ): Response<PlayerCollectionInfoDto>

    /**
     * Player delete itself
     * Responses:
     *  - 200: OK
     *
     * @param id player id
     * 
     */
    @DELETE("player/{id}")
    suspend fun playerIdDelete(
            @Path("id") id: String
    ): Response<Boolean>

    /**
     * Find a player
     * Responses:
     *  - 200: OK
     *
     * @param id player id
     * 
     */
    @GET("player/{id}")
    suspend fun playerIdGet(
            @Path("id") id: String
    ): Response<PlayerDto>

    /**
     * get orders associated with a player
     * Responses:
     *  - 200: 返回订单
     *
     * @param id player id
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit 最多返回个数
     * 
     */
    @GET("player/{id}/order/find")
    suspend fun playerIdOrderFindGet(
            @Path("id") id: String, 
            @Query("before") before: Instant? = null, 
            @Query("after") after: Instant? = null, 
            @Query("limit") limit: Int? = null
    ): Response<OrderFindResultDto>

    /**
     * 
     * gets Player's orders (v2)
     * Responses:
     *  - 200: 返回订单
     *
     * @param id player id
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit 最多返回个数
     * @param status 订单状态
     * 
     */
    @GET("player/{id}/order/find/v2")
    suspend fun playerIdOrderFindV2Get(
            @Path("id") id: String, 
            @Query("before") before: String? = null, 
            @Query("after") after: String? = null, 
            @Query("limit") limit: Int? = null, 
            @Query("status") status: String? = null
    ): Response<OrderV2ListResultDto>

    /**
     * 获取用户的搭配偏好设置
     * Responses:
     *  - 200: OK
     *
     * @param id player id
     * 
     */
    @GET("player/{id}/preference/pickedCollections")
    suspend fun playerIdPreferencePickedCollectionsGet(
            @Path("id") id: String
    ): Response<PlayerPreferencePickedCollectionsDto>

    /**
     * 设置用户的搭配偏好
     * Responses:
     *  - 200: OK
     *
     * @param id player id
     * @param pickedCollections 选中的贴纸集
     * 
     */
    @FormUrlEncoded
    @PUT("player/{id}/preference/pickedCollections")
    suspend fun playerIdPreferencePickedCollectionsPut(
            @Path("id") id: String, 
            @Field("pickedCollections") pickedCollections: List<String>?
    ): Response<PlayerPreferencePickedCollectionsDto>

    /**
     * Player update itself
     * Responses:
     *  - 200: OK
     *
     * @param id player id
     * @param nickname nickname
     * @param figureUrl 头像的地址
     * 
     */
    @FormUrlEncoded
    @PUT("player/{id}")
    suspend fun playerIdPut(
            @Path("id") id: String, 
            @Field("nickname") nickname: String?, 
            @Field("figureUrl") figureUrl: String?
    ): Response<PlayerDto>

    /**
     * find the highest level designer
     * Responses:
     *  - 200: OK
     *
     * @param playerId 
     * @param stickerType 
     * 
     */
    @GET("player/{playerId}/designer")
    suspend fun playerPlayerIdDesignerGet(
            @Path("playerId") playerId: String, 
            @Query("stickerType") stickerType: String? = null
    ): Response<DesignerFindResultDto>

    /**
     * find Player's Stickers
     * Responses:
     *  - 200: OK
     *
     * @param playerId 
     * @param designerShortName 
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit 最多返回个数
     * @param stickerType 
     * @param includeArchived 
     * 
     */
    @GET("player/{playerId}/stickers")
    suspend fun playerPlayerIdStickersGet(
            @Path("playerId") playerId: String, 
            @Query("designerShortName") designerShortName: String? = null, 
            @Query("before") before: String? = null, 
            @Query("after") after: String? = null, 
            @Query("limit") limit: Int? = null, 
            @Query("stickerType") stickerType: String? = null, 
            @Query("includeArchived") includeArchived: Boolean? = null
    ): Response<StickerEntitlementListResultDto>

    /**
     * find Player's Sticker
     * Responses:
     *  - 200: OK
     *
     * @param playerId 
     * @param stickerEntitlementId 
     * 
     */
    @GET("player/{playerId}/stickers/{stickerEntitlementId}")
    suspend fun playerPlayerIdStickersStickerEntitlementIdGet(
            @Path("playerId") playerId: String, 
            @Path("stickerEntitlementId") stickerEntitlementId: String
    ): Response<StickerEntitlementDto>

    /**
     * Create player
     * Responses:
     *  - 200: OK
     *
     * @param nickname nickname
     * @param avatarUrl avatar URL
     * @param userId associated user id
     * 
     */
    @FormUrlEncoded
    @POST("player")
    suspend fun playerPost(
            @Field("nickname") nickname: String?, 
            @Field("avatarUrl") avatarUrl: String?, 
            @Field("userId") userId: String?
    ): Response<PlayerDto>

    /**
     * Find posts
     * Responses:
     *  - 200: OK
     *
     * @param sortBy keys by which result will be sorted
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit limit
     * @param collectionShortName found under collection
     * @param stickerShortName found under sticker
     * @param authorId find posts from a player
     * @param parentPostId find posts under a parent post
     * @param development 开发者和管理员可以查看 development posts
     * @param includeHidden 管理员可以包含隐藏的文章
     * @param sortAlgorithm 排序算法
     * 
     */
    @GET("post/find")
    suspend fun postFindGet(
            @Query("sortBy") sortBy: String? = null, 
            @Query("before") before: String? = null, 
            @Query("after") after: String? = null, 
            @Query("limit") limit: Int? = null, 
            @Query("collectionShortName") collectionShortName: String? = null, 
            @Query("stickerShortName") stickerShortName: String? = null, 
            @Query("authorId") authorId: String? = null, 
            @Query("parentPostId") parentPostId: String? = null, 
            @Query("development") development: Boolean? = null, 
            @Query("includeHidden") includeHidden: Boolean? = null, 
            @Query("sortAlgorithm") sortAlgorithm: String? = null
    ): Response<PostFindResultDto>

    /**
     * Find a post
     * Responses:
     *  - 200: OK
     *
     * @param id Post id
     * 
     */
    @GET("post/{id}")
    suspend fun postIdGet(
            @Path("id") id: String
    ): Response<PostExtendedDto>

    /**
     * update a post
     * Responses:
     *  - 200: OK
     *
     * @param id 文章的ID
     * @param title title of the post
     * @param content content of the post
     * @param development 是不是研发用
     * @param hidden 是否隐藏
     * @param priority 管理员给的Priority
     * 
     */
    @FormUrlEncoded
    @PUT("post/{id}")
    suspend fun postIdPut(
            @Path("id") id: String, 
            @Field("title") title: String?, 
            @Field("content") content: String?, 
            @Field("development") development: Boolean, 
            @Field("hidden") hidden: Boolean, 
            @Field("priority") priority: Int
    ): Response<PostDto>

    /**
     * 
     * share a post
     * Responses:
     *  - 200: OK
     *
     * @param id post id
     * 
     */
    @POST("post/{id}/share")
    suspend fun postIdSharePost(
            @Path("id") id: String
    ): Response<PostShareResponseDto>

    /**
     * Find comments
     * Responses:
     *  - 200: OK
     *
     * @param pid post id
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit limit
     * 
     */
    @GET("post/{pid}/comment/find")
    suspend fun postPidCommentFindGet(
            @Path("pid") pid: String, 
            @Query("before") before: Instant? = null, 
            @Query("after") after: Instant? = null, 
            @Query("limit") limit: Int? = null
    ): Response<CommentFindResultDto>

    /**
     * Comment on a post
     * Responses:
     *  - 200: OK
     *
     * @param pid post id
     * @param content content of comment
     * @param parentCommentId under parent comment id
     * 
     */
    @FormUrlEncoded
    @POST("post/{pid}/comment")
    suspend fun postPidCommentPost(
            @Path("pid") pid: String, 
            @Field("content") content: String, 
            @Query("parentCommentId") parentCommentId: String? = null
    ): Response<CommentDto>

    /**
     * Find all reactions by emoji
     * Responses:
     *  - 200: OK
     *
     * @param pid post id
     * 
     */
    @GET("post/{pid}/reaction")
    suspend fun postPidReactionGet(
            @Path("pid") pid: String
    ): Response<PostReactionListResultDto>

    /**
     * delete a post reaction
     * Responses:
     *  - 200: OK
     *
     * @param pid post id
     * @param id posr reaction id
     * 
     */
    @DELETE("post/{pid}/reaction/{id}")
    suspend fun postPidReactionIdDelete(
            @Path("pid") pid: String, 
            @Path("id") id: String
    ): Response<Boolean>

    /**
     * Post a reaction
     * Responses:
     *  - 200: OK
     *
     * @param pid post id
     * @param emoji emoji sent
     * 
     */
    @FormUrlEncoded
    @POST("post/{pid}/reaction")
    suspend fun postPidReactionPost(
            @Path("pid") pid: String, 
            @Field("emoji") emoji: String
    ): Response<PostReactionDto>

    /**
     * Create post
     * Responses:
     *  - 200: OK
     *
     * @param title title of the post
     * @param content content of the post
     * @param workId work bind to the post
     * @param parentPostId parent post id
     * @param development 是不是研发用
     * 
     */
    @FormUrlEncoded
    @POST("post")
    suspend fun postPost(
            @Field("title") title: String?, 
            @Field("content") content: String?, 
            @Field("workId") workId: String?, 
            @Query("parentPostId") parentPostId: String? = null, 
            @Query("development") development: Boolean? = null
    ): Response<PostDto>

    /**
     * 
     * 获取一个或多个 promotion
     * Responses:
     *  - 200: OK
     *
     * @param before 翻页用，获取一定时间之后的 promotion
     * @param after 翻页用，获取一定时间之前的 promotion
     * @param limit 最多返回个数
     * 
     */
    @GET("promotion/find")
    suspend fun promotionFindGet(
            @Query("before") before: String? = null,
            @Query("after") after: String? = null,
            @Query("limit") limit: Int? = null
    ): Response<PromotionListResultDto>

    /**
     * 
     * Create a promotion
     * Responses:
     *  - 200: OK
     *
     * @param name 促销名字
     * @param amount 要给多少钱
     * @param enabled 是否开启
     * 
     */
    @FormUrlEncoded
    @POST("promotion")
    suspend fun promotionPost(
            @Field("name") name: String, 
            @Field("amount") amount: Int, 
            @Field("enabled") enabled: Boolean
    ): Response<PromotionDto>

    /**
     * 
     * 获取一个 promotion
     * Responses:
     *  - 200: OK
     *
     * @param promotionId promotion 名字
     * 
     */
    @GET("promotion/{promotionId}")
    suspend fun promotionPromotionIdGet(
            @Path("promotionId") promotionId: String
    ): Response<PromotionDto>

    /**
     * 
     * Update a promotion
     * Responses:
     *  - 200: OK
     *
     * @param promotionId promotion 名字
     * @param name 促销名字
     * @param amount 要给多少钱
     * @param enabled 是否开启
     * 
     */
    @FormUrlEncoded
    @PUT("promotion/{promotionId}")
    suspend fun promotionPromotionIdPut(
            @Path("promotionId") promotionId: String, 
            @Field("name") name: String, 
            @Field("amount") amount: Int, 
            @Field("enabled") enabled: Boolean
    ): Response<PromotionDto>

    /**
     * 
     * 领取一个 promotion
     * Responses:
     *  - 200: OK
     *
     * @param promotionId promotion 名字
     * 
     */
    @POST("promotion/{promotionId}/redeem")
    suspend fun promotionPromotionIdRedeemPost(
            @Path("promotionId") promotionId: String
    ): Response<PromotionDto>

    /**
     * 
     * request a new share id for url sharing
     * Responses:
     *  - 200: OK
     *
     * @param oldShareId old share id
     * 
     */
    @FormUrlEncoded
    @POST("share/requestShareId")
    suspend fun shareRequestShareIdPost(
            @Field("oldShareId") oldShareId: String
    ): Response<ShareResponseDto>

    /**
     * 
     * find sticker category
     * Responses:
     *  - 200: OK
     *
     */
    @GET("stickerCategory/find")
    suspend fun stickerCategoryFindGet(): Response<StickerCategoryFindResultDto>

    /**
     * 
     * create a sticker category
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param collectionShortName 
     * @param description 
     * @param iconFileId 
     * @param style 
     * 
     */
    @FormUrlEncoded
    @POST("stickerCategory")
    suspend fun stickerCategoryPost(
            @Field("shortName") shortName: String, 
            @Field("name") name: String, 
            @Field("collectionShortName") collectionShortName: List<String>?, 
            @Field("description") description: String?, 
            @Field("iconFileId") iconFileId: String?, 
            @Field("style") style: String?
    ): Response<StickerCategoryDto>

    /**
     * get a sticker category
     * Responses:
     *  - 200: OK
     *
     * @param shortName short name of category
     * @param includeAssets whether to include assets
     * 
     */
    @GET("stickerCategory/{shortName}")
    suspend fun stickerCategoryShortNameGet(
            @Path("shortName") shortName: String, 
            @Query("includeAssets") includeAssets: Boolean? = null
    ): Response<StickerCategoryDto>

    /**
     * update a sticker category
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param name 
     * @param collectionShortName 
     * @param description 
     * @param iconFileId 
     * @param style 
     * 
     */
    @FormUrlEncoded
    @PUT("stickerCategory/{shortName}")
    suspend fun stickerCategoryShortNamePut(
            @Path("shortName") shortName: String, 
            @Field("name") name: String?, 
            @Field("collectionShortName") collectionShortName: List<String>?, 
            @Field("description") description: String?, 
            @Field("iconFileId") iconFileId: String?, 
            @Field("style") style: String?
    ): Response<StickerCategoryDto>

    /**
     * Allocate Hyperchain for a sticker
     * Responses:
     *  - 200: OK
     *
     * @param entitlementId
     * 
     */
    @FormUrlEncoded
    @POST("stickerCollection/allocHyperchain")
    suspend fun stickerCollectionAllocHyperchainPost(
            @Field("entitlementId") entitlementId: String
    ): Response<Any>

    /**
     * 
     * find sticker collections
     * Responses:
     *  - 200: OK
     *
     */
    @GET("stickerCollection/find")
    suspend fun stickerCollectionFindGet(): Response<StickerCollectionFindResultDto>

    /**
     * 
     * create a sticker collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param shoppingType 
     * @param stickerConfigsV2 
     * @param virtualCurrencyPrice 
     * @param publishEventName 
     * @param hyperchainInfoEnabled 
     * @param hyperchainAsync 
     * @param name 
     * @param designerShortName 
     * @param description 
     * @param previewFileIds 
     * @param drawPrice 
     * @param coverImageFileId 
     * @param iconFileId 
     * @param sampleImageInShopMenuFileId 
     * @param sampleImageInShopMenuV2FileId 
     * @param skyboxImageFileId 
     * @param environmentImageFileId 
     * 
     */
    @FormUrlEncoded
    @POST("stickerCollection")
    suspend fun stickerCollectionPost(
            @Field("shortName") shortName: String, 
            @Field("shoppingType") shoppingType: String, 
            @Field("stickerConfigsV2") stickerConfigsV2: String, 
            @Field("virtualCurrencyPrice") virtualCurrencyPrice: String?, 
            @Field("publishEventName") publishEventName: String?, 
            @Field("hyperchainInfoEnabled") hyperchainInfoEnabled: Boolean, 
            @Field("hyperchainAsync") hyperchainAsync: Boolean, 
            @Field("name") name: String, 
            @Field("designerShortName") designerShortName: String, 
            @Field("description") description: String?, 
            @Field("previewFileIds") previewFileIds: List<String>?, 
            @Field("drawPrice") drawPrice: Int, 
            @Field("coverImageFileId") coverImageFileId: String?, 
            @Field("iconFileId") iconFileId: String?, 
            @Field("sampleImageInShopMenuFileId") sampleImageInShopMenuFileId: String?, 
            @Field("sampleImageInShopMenuV2FileId") sampleImageInShopMenuV2FileId: String?, 
            @Field("skyboxImageFileId") skyboxImageFileId: String?, 
            @Field("environmentImageFileId") environmentImageFileId: String?
    ): Response<StickerCollectionDto>

    /**
     * 
     * add limit sticker collection every day
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @POST("stickerCollection/{shortName}/addLimitNum")
    suspend fun stickerCollectionShortNameAddLimitNumPost(
            @Path("shortName") shortName: String, 
            @Body body: LimitCollectionAddNumListDto?
    ): Response<StickerCollectionDto>

    /**
     * Allocate the Hyperchain ids for a sticker collection from Hyperchain service.
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @POST("stickerCollection/{shortName}/allocHyperchainIds")
    suspend fun stickerCollectionShortNameAllocHyperchainIdsPost(
            @Path("shortName") shortName: String
    ): Response<StickerCollectionDto>

    /**
     * 
     * entitle stickers to a player
     * Responses:
     *  - 200: OK
     *
     * @param shortName collection shortName
     * 
     */
    @POST("stickerCollection/{shortName}/entitle")
    suspend fun stickerCollectionShortNameEntitlePost(
            @Path("shortName") shortName: String
    ): Response<StickerEntitlementListResultDto>

    /**
     * 
     * get a sticker collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName collection shortName
     * 
     */
    @GET("stickerCollection/{shortName}")
    suspend fun stickerCollectionShortNameGet(
            @Path("shortName") shortName: String
    ): Response<StickerCollectionDto>

    /**
     * 更新贴纸集的Hyperchain分配进度
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @POST("stickerCollection/{shortName}/hyperchainIdProgress")
    suspend fun stickerCollectionShortNameHyperchainIdProgressPost(
            @Path("shortName") shortName: String
    ): Response<StickerCollectionHyperchainProgressDto>

    /**
     * 
     * 获取贴纸集的库存信息
     * Responses:
     *  - 200: 返回库存信息
     *
     * @param shortName 贴纸集的shortName
     * 
     */
    @GET("stickerCollection/{shortName}/inventoryInfo")
    suspend fun stickerCollectionShortNameInventoryInfoGet(
            @Path("shortName") shortName: String
    ): Response<StickerCollectionInventoryInfoDto>

    /**
     * get an order of a sticker collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName collection shortName
     * @param id order id
     * 
     */
    @GET("stickerCollection/{shortName}/order/{id}")
    suspend fun stickerCollectionShortNameOrderIdGet(
            @Path("shortName") shortName: String, 
            @Path("id") id: String
    ): Response<StickerCollectionOrderResponseDto>

    /**
     * reveal orders
     * Responses:
     *  - 200: OK
     *
     * @param shortName collection shortName
     * @param id order id
     * 
     */
    @POST("stickerCollection/{shortName}/order/{id}/reveal")
    suspend fun stickerCollectionShortNameOrderIdRevealPost(
            @Path("shortName") shortName: String, 
            @Path("id") id: String
    ): Response<StickerCollectionOrderResponseDto>

    /**
     * get stickerEntitlement by order
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param id 
     * 
     */
    @GET("stickerCollection/{shortName}/order/{id}/stickerEntitlement")
    suspend fun stickerCollectionShortNameOrderIdStickerEntitlementGet(
            @Path("shortName") shortName: String, 
            @Path("id") id: String
    ): Response<StickerEntitlementListResultDto>

    /**
     * create an order to buy a sticker collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName short name of the collection
     * 
     */
    @POST("stickerCollection/{shortName}/order")
    suspend fun stickerCollectionShortNameOrderPost(
            @Path("shortName") shortName: String, 
            @Body body: StickerCollectionOrderRequestDto?
    ): Response<OrderDto>

    /**
     * 
     * create an order to buy a sticker collection (v2)
     * Responses:
     *  - 200: Order created successfully
     *
     * @param shortName 贴纸集的shortName
     * 
     */
    @POST("stickerCollection/{shortName}/order/v2")
    suspend fun stickerCollectionShortNameOrderV2Post(
            @Path("shortName") shortName: String, 
            @Body body: OrderV2RequestDto
    ): Response<OrderV2Dto>

    /**
     * update a sticker collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * @param shoppingType 
     * @param publishEventName 
     * @param hyperchainInfoEnabled 
     * @param stickerConfigsV2 
     * @param virtualCurrencyPrice 
     * @param name 
     * @param designerShortName 
     * @param description 
     * @param previewFileIds 
     * @param countPost 
     * @param drawPrice 
     * @param coverImageFileId 
     * @param iconFileId 
     * @param sampleImageInShopMenuFileId 
     * @param sampleImageInShopMenuV2FileId 
     * @param skyboxImageFileId 
     * @param environmentImageFileId 
     * 
     */
    @FormUrlEncoded
    @PUT("stickerCollection/{shortName}")
    suspend fun stickerCollectionShortNamePut(
            @Path("shortName") shortName: String, 
            @Field("shoppingType") shoppingType: String?, 
            @Field("publishEventName") publishEventName: String?, 
            @Field("hyperchainInfoEnabled") hyperchainInfoEnabled: Boolean, 
            @Field("stickerConfigsV2") stickerConfigsV2: String?, 
            @Field("virtualCurrencyPrice") virtualCurrencyPrice: String?, 
            @Field("name") name: String, 
            @Field("designerShortName") designerShortName: String, 
            @Field("description") description: String?, 
            @Field("previewFileIds") previewFileIds: List<String>?, 
            @Field("countPost") countPost: Int, 
            @Field("drawPrice") drawPrice: Int, 
            @Field("coverImageFileId") coverImageFileId: String?, 
            @Field("iconFileId") iconFileId: String?, 
            @Field("sampleImageInShopMenuFileId") sampleImageInShopMenuFileId: String?, 
            @Field("sampleImageInShopMenuV2FileId") sampleImageInShopMenuV2FileId: String?, 
            @Field("skyboxImageFileId") skyboxImageFileId: String?, 
            @Field("environmentImageFileId") environmentImageFileId: String?
    ): Response<StickerCollectionDto>

    /**
     * 
     * cleanup stickerEntitlements which count is 0 in collection
     * Responses:
     *  - 200: OK
     *
     * @param shortName collection shortName
     * 
     */
    @POST("stickerCollection/{shortName}/stickerEntitlement/cleanup")
    suspend fun stickerCollectionShortNameStickerEntitlementCleanupPost(
            @Path("shortName") shortName: String
    ): Response<Boolean>

    /**
     * 通知服务器某个entitlement已经完成了NFC NDEF写入
     * Responses:
     *  - 200: OK
     *
     * @param shortName 贴纸集shortName
     * @param entitlementId entitlement ID
     * 
     */
    @POST("stickerCollection/{shortName}/stickerEntitlement/{entitlementId}/notifyNfcWritten")
    suspend fun stickerCollectionShortNameStickerEntitlementEntitlementIdNotifyNfcWrittenPost(
            @Path("shortName") shortName: String, 
            @Path("entitlementId") entitlementId: String, 
            @Body body: NotifyNfcWrittenRequestBodyDto?
    ): Response<Boolean>

    /**
     * 
     * 验证是否已经写入
     * Responses:
     *  - 200: OK
     *
     * @param shortName 
     * 
     */
    @GET("stickerCollection/{shortName}/verifyNfcWrittenInfo")
    suspend fun stickerCollectionShortNameVerifyNfcWrittenInfoGet(
            @Path("shortName") shortName: String
    ): Response<Any>

    /**
     * 
     * produce a sticker entitlement with nfc tag
     * Responses:
     *  - 200: OK
     *
     * @param stickerCollectionShortName collection shortName
     * @param stickerShortName sticker shortName
     * 
     */
    @POST("stickerCollection/{stickerCollectionShortName}/sticker/{stickerShortName}/produceTagEntitlement")
    suspend fun stickerCollectionStickerCollectionShortNameStickerStickerShortNameProduceTagEntitlementPost(
            @Path("stickerCollectionShortName") stickerCollectionShortName: String, 
            @Path("stickerShortName") stickerShortName: String
    ): Response<StickerEntitlementWithTagDto>

    /**
     * 
     * 通过shortName获取Sticker
     * Responses:
     *  - 200: OK
     *
     * @param stickerCollectionShortName 贴纸集的shortName
     * @param stickerShortName Sticker的shortName
     * 
     */
    @GET("stickerCollection/{stickerCollectionShortName}/stickers/{stickerShortName}")
    suspend fun stickerCollectionStickerCollectionShortNameStickersStickerShortNameGet(
            @Path("stickerCollectionShortName") stickerCollectionShortName: String, 
            @Path("stickerShortName") stickerShortName: String
    ): Response<AssetDto>

    /**
     * 
     * create a NFC Entitlement without owner
     * Responses:
     *  - 200: OK
     *
     * @param collectionShortName 贴纸集的shortName
     * @param assetShortName NFC的shortName
     * @param number 生成数目
     * @param verifyPlatform platform of entitlement
     * @param miniprogramQrcodeFlag 是否要生成小程序码
     * 
     */
    @POST("stickerEntitlement/createWithoutOwner")
    suspend fun stickerEntitlementCreateWithoutOwnerPost(
            @Query("collectionShortName") collectionShortName: String, 
            @Query("assetShortName") assetShortName: String, 
            @Query("number") number: Int? = null, 
            @Query("verifyPlatform") verifyPlatform: String? = null,
            @Query("miniprogramQrcodeFlag") miniprogramQrcodeFlag: Boolean? = null,
            @Body body: String? = ""
    ): Response<String>

    /**
     * 
     * find sticker entitlements with tag
     * Responses:
     *  - 200: OK
     *
     * @param collectionShortName 
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit limit
     * 
     */
    @GET("stickerEntitlement/find")
    suspend fun stickerEntitlementFindGet(
            @Query("collectionShortName") collectionShortName: String? = null, 
            @Query("before") before: String? = null, 
            @Query("after") after: String? = null, 
            @Query("limit") limit: Int? = null
    ): Response<StickerEntitlementListResultDto>

    /**
     * 
     * get sticker entitlement with a tag
     * Responses:
     *  - 200: 根据TAG获得Entitlement
     *
     * @param tag tag id
     * 
     */
    @GET("stickerEntitlement")
    suspend fun stickerEntitlementGet(
            @Query("tag") tag: String
    ): Response<StickerEntitlementDto>

    /**
     * 
     * add benefit info to a sticker entitlement
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param verifyKey key for verify
     * @param verifyPlatform XOOTOPIA_MP
     * 
     */
    @FormUrlEncoded
    @POST("stickerEntitlement/{id}/addBenefitInfo")
    suspend fun stickerEntitlementIdAddBenefitInfoPost(
            @Path("id") id: String, 
            @Field("verifyKey") verifyKey: String?, 
            @Field("verifyPlatform") verifyPlatform: String?
    ): Response<Any>

    /**
     * 
     * 开始转移
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param transferTokenExpireAt TOKEN过期时间。
     * 
     */
    @FormUrlEncoded
    @POST("stickerEntitlement/{id}/beginTransfer")
    suspend fun stickerEntitlementIdBeginTransferPost(
            @Path("id") id: String, 
            @Field("transferTokenExpireAt") transferTokenExpireAt: Instant?
    ): Response<StickerEntitlementBeginTransferResponseDto>

    /**
     * 
     * 获取一个Sticker Entitlement的权益信息
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * 
     */
    @POST("stickerEntitlement/{id}/benefitInfo")
    suspend fun stickerEntitlementIdBenefitInfoPost(
            @Path("id") id: String
    ): Response<BenefitInfoDto>

    /**
     * 
     * cancel transfer
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * 
     */
    @POST("stickerEntitlement/{id}/cancelTransfer")
    suspend fun stickerEntitlementIdCancelTransferPost(
            @Path("id") id: String
    ): Response<StickerEntitlementEndTransferResponseDto>

    /**
     * 
     * 完成转移
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param transferToken TOKEN
     * @param lng longitude
     * @param lat latitude
     * 
     */
    @FormUrlEncoded
    @POST("stickerEntitlement/{id}/endTransfer")
    suspend fun stickerEntitlementIdEndTransferPost(
            @Path("id") id: String, 
            @Field("transferToken") transferToken: String, 
            @Field("lng") lng: Float, 
            @Field("lat") lat: Float
    ): Response<StickerEntitlementEndTransferResponseDto>

    /**
     * find a sticker entitlement with a tag
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * 
     */
    @GET("stickerEntitlement/{id}")
    suspend fun stickerEntitlementIdGet(
            @Path("id") id: String
    ): Response<StickerEntitlementDto>

    /**
     * 
     * Lock the stickerEntitlement TagTransaction
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * 
     */
    @POST("stickerEntitlement/{id}/lockTagTransaction")
    suspend fun stickerEntitlementIdLockTagTransactionPost(
            @Path("id") id: String
    ): Response<StickerEntitlementDto>

    /**
     * 用于Sticker NFC写NFC之后添加到库中
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param tagId tag id
     * @param tagOTP tag OTP
     * @param writableNFC 是否可写的NFC
     * 
     */
    @FormUrlEncoded
    @POST("stickerEntitlement/{id}/tagTransaction")
    suspend fun stickerEntitlementIdTagTransactionPost(
            @Path("id") id: String, 
            @Field("tagId") tagId: String, 
            @Field("tagOTP") tagOTP: String, 
            @Query("writableNFC") writableNFC: Boolean? = null
    ): Response<TagTransactionDto>

    /**
     * complete a tag transaction
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param tagTransactionId tag trnasaction id
     * @param tagOTP tag OTP
     * @param lng 
     * @param lat 
     */
    @FormUrlEncoded
    @POST("stickerEntitlement/{id}/tagTransaction/{tagTransactionId}/commit")
    suspend fun stickerEntitlementIdTagTransactionTagTransactionIdCommitPost(
            @Path("id") id: String, 
            @Path("tagTransactionId") tagTransactionId: String, 
            @Field("tagOTP") tagOTP: String, 
            @Field("lng") lng: Float, 
            @Field("lat") lat: Float
    ): Response<TagTransactionDto>

    /**
     * get a tag transaction
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param tagTransactionId tag trnasaction id
     * 
     */
    @GET("stickerEntitlement/{id}/tagTransaction/{tagTransactionId}")
    suspend fun stickerEntitlementIdTagTransactionTagTransactionIdGet(
            @Path("id") id: String, 
            @Path("tagTransactionId") tagTransactionId: String
    ): Response<TagTransactionDto>

    /**
     * 
     * get the tag transaction history
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit limit
     * 
     */
    @GET("stickerEntitlement/{id}/transaction")
    suspend fun stickerEntitlementIdTransactionGet(
            @Path("id") id: String, 
            @Query("before") before: String? = null, 
            @Query("after") after: String? = null, 
            @Query("limit") limit: Int? = null
    ): Response<StickerTransactionListDto>

    /**
     * 
     * Unlock the stickerEntitlement TagTransaction
     * Responses:
     *  - 200: OK
     *
     * @param id stickerEntitlement id
     * @param durationInSecond 
     */
    @POST("stickerEntitlement/{id}/unlockTagTransaction")
    suspend fun stickerEntitlementIdUnlockTagTransactionPost(
            @Path("id") id: String, 
            @Query("durationInSecond") durationInSecond: Int? = null
    ): Response<StickerEntitlementDto>

    /**
     * 
     * 获取增强现实的AugmentedImage
     * Responses:
     *  - 200: OK
     *
     * @param scene 场景
     * @param assetShortName Asset的shortName
     * @param env env
     * 
     */
    @GET("templateMatching/augmentedImage")
    suspend fun templateMatchingAugmentedImageGet(
            @Query("scene") scene: String?, 
            @Query("assetShortName") assetShortName: String? = null, 
            @Query("env") env: String? = null
    ): Response<AugmentedImageListDto>

    /**
     * 
     * Check if the user has subscribed to WeChat Mini Program
     * Responses:
     *  - 200: OK
     *
     * 
     */
    @POST("user/checkWechatMpSubscribe")
    suspend fun userCheckWechatMpSubscribePost(): Response<Boolean>

    /**
     * login
     * Responses:
     *  - 200: OK
     *
     * @param body user login request
     * 
     */
    @POST("user/login")
    suspend fun userLoginPost(@Body body: UserLoginRequestDto): Response<UserDto>

    /**
     * 
     * get QR login event
     * Responses:
     *  - 200: OK
     *
     * @param id qr login event id
     * @param key qr login event key
     * 
     */
    @GET("user/qrLoginEvent/{id}")
    suspend fun userQrLoginEventIdGet(
            @Path("id") id: String, 
            @Query("key") key: String?
    ): Response<QrLoginEventDto>

    /**
     * 
     * allow QR login event
     * Responses:
     *  - 200: OK
     *
     * @param id qr login event id
     * 
     */
    @POST("user/qrLoginEvent/{id}")
    suspend fun userQrLoginEventIdPost(
            @Path("id") id: String
    ): Response<QrLoginEventDto>

    /**
     * 
     * create QR login event
     * Responses:
     *  - 200: OK
     *
     */
    @POST("user/qrLoginEvent")
    suspend fun userQrLoginEventPost(): Response<QrLoginEventDto>

    /**
     * 
     * request a SMS Auth Code
     * Responses:
     *  - 200: OK
     *
     * @param mobilePhoneNumber number of mobile phone
     * 
     */
    @FormUrlEncoded
    @POST("user/requestSmsForMobilePhoneLogin")
    suspend fun userRequestSmsForMobilePhoneLoginPost(
            @Field("mobilePhoneNumber") mobilePhoneNumber: String?
    ): Response<String>

    /**
     * request a SMS Auth Code for updating new mobile phone number
     * Responses:
     *  - 200: OK
     *
     * @param mobilePhoneNumber number of mobile phone
     * 
     */
    @FormUrlEncoded
    @POST("user/requestSmsForUpdateMobilePhone")
    suspend fun userRequestSmsForUpdateMobilePhonePost(
            @Field("mobilePhoneNumber") mobilePhoneNumber: String?
    ): Response<String>

    /**
     * 
     * send Verify Code
     * Responses:
     *  - 200: OK
     *
     * @param mobilePhoneNumber number of mobile phone
     * 
     */
    @FormUrlEncoded
    @POST("user/sendVerifyCode")
    suspend fun userSendVerifyCodePost(
            @Field("mobilePhoneNumber") mobilePhoneNumber: String
    ): Response<Any>

    /**
     * 
     * update mobile phone number
     * Responses:
     *  - 200: OK
     *
     * @param mobilePhoneNumber new mobile phone number
     * @param code auth code
     * 
     */
    @FormUrlEncoded
    @POST("user/updateMobilePhoneNumber")
    suspend fun userUpdateMobilePhoneNumberPost(
            @Field("mobilePhoneNumber") mobilePhoneNumber: String?, 
            @Field("code") code: String?
    ): Response<UserDto>

    /**
     * load voxel chunk data
     * Responses:
     *  - 200: OK
     *
     * @param x x coordinate of the chunk
     * @param y y coordinate of the chunk
     * @param z z coordinate of the chunk
     * @param w 
     * @param h 
     * @param d 
     * 
     */
    @GET("voxel/chunk")
    suspend fun voxelChunkGet(
            @Query("x") x: Int, 
            @Query("y") y: Int, 
            @Query("z") z: Int, 
            @Query("w") w: Int? = null, 
            @Query("h") h: Int? = null, 
            @Query("d") d: Int? = null
    ): Response<VoxelChunkDto>

    /**
     * 
     * store voxel chunk data
     * Responses:
     *  - 200: OK
     *
     */
    @POST("voxel/chunk")
    suspend fun voxelChunkPost(
            @Body body: VoxelChunkDto?
    ): Response<Any>

    /**
     * 
     * an entitlement event of voxel
     * Responses:
     *  - 200: OK
     *
     */
    @POST("voxel/entitlement")
    suspend fun voxelEntitlementPost(
            @Body body: VoxelEntitlementEventDto?
    ): Response<Any>

    /**
     * 
     * get your balance
     * Responses:
     *  - 200: 获取成功
     *
     */
    @GET("wallet/balance")
    suspend fun walletBalanceGet(): Response<WalletDto>

    /**
     * 
     * 列出钱包日志
     * Responses:
     *  - 200: OK
     *
     * @param before 翻页用，获取一定时间之后的订单
     * @param after 翻页用，获取一定时间之前的订单
     * @param limit 最多返回个数
     * @param type 筛选特定类型的交易记录
     * 
     */
    @GET("wallet/history")
    suspend fun walletHistoryGet(
            @Query("before") before: String? = null,
            @Query("after") after: String? = null,
            @Query("limit") limit: Int? = null,
            @Query("type") type: String? = null
    ): Response<WalletLogListDto>

    /**
     * 
     * create a wallet top up order
     * Responses:
     *  - 200: OK
     *
     */
    @POST("wallet/topUp")
    suspend fun walletTopUpPost(@Body body: WalletTopUpRequestDto): Response<OrderV2Dto>

    /**
     * 
     * 透传Proxy的webhooks
     * Responses:
     *  - 200: OK
     *
     * @param botId bot Id
     * 
     */
    @POST("webhookProxy/bugly/{botId}")
    suspend fun webhookProxyBuglyBotIdPost(
            @Path("botId") botId: String, 
            @Body body: Any?
    ): Response<Any>

    /**
     * Login by wechat
     * Responses:
     *  - 200: OK
     *
     * @param code code for TX
     * @param state state for OAuth
     * @param longState long state for OAuth
     * 
     */
    @GET("wechatMp/login")
    suspend fun wechatMpLoginGet(
            @Query("code") code: String?, 
            @Query("state") state: String? = null, 
            @Query("longState") longState: String? = null
    ): Response<String>

    /**
     * 
     * Get a Work
     * Responses:
     *  - 200: OK
     *
     * @param id work ID
     * 
     */
    @GET("work/{id}")
    suspend fun workIdGet(
            @Path("id") id: String
    ): Response<WorkDto>

    /**
     * 
     * Get a Work's PlayInfo
     * Responses:
     *  - 200: OK
     *
     * @param id work ID
     * 
     */
    @POST("work/{id}/playInfo")
    suspend fun workIdPlayInfoPost(
            @Path("id") id: String
    ): Response<WorkPlayInfoDto>

    /**
     * 
     * Create a Work
     * Responses:
     *  - 200: OK
     *
     * @param fileId 作品对应的fileId
     * @param assetShortName Asset的shortName
     * @param width width of the Work image
     * @param height height of the Work image
     * 
     */
    @POST("work")
    suspend fun workPost(
            @Query("fileId") fileId: String, 
            @Query("assetShortName") assetShortName: String? = null, 
            @Query("width") width: Int? = null, 
            @Query("height") height: Int? = null
    ): Response<WorkDto>

}
