/*
 * Moshi-generated JSON model of optional user properties, where the extra map is read and written
 * under the key info.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPropertiesDto(
    @Json(name = "info")
    val extra: Map<String, String>?,
    val token: String?,
    val email: String?,
)
