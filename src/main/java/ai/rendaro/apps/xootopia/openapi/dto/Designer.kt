package ai.rendaro.apps.xootopia.openapi.dto

import java.time.Instant

/**
 * A designer as the Contentful server returns it (designers/{shortName}).
 */
data class Designer(
    val createdAt: Instant,
    val description: String,
    val icon: Asset.Image?,
    val id: Long,
    val name: String,
    val publishedAt: Instant,
    val shortName: String,
    val updatedAt: Instant,
)
