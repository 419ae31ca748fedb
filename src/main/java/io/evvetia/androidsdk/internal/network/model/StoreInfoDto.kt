/*
 * Moshi-generated JSON wrapper around a single, required Store value.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonClass
import io.evvetia.androidsdk.model.Store

@JsonClass(generateAdapter = true)
data class StoreInfoDto(
    val store: Store,
)
