/*
 * Converts StoreInfoDto to and from a JSON object with one required "store" key, and hands the
 * nested value to the Moshi adapter for Store. fromJson and toJson use the same key and nested
 * adapter, so the object round-trips.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import io.evvetia.androidsdk.model.Store

class StoreInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store")

    private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(), "store")

    /**
     * Capacity 34 is the exact length of the label: 21 characters of the prefix, 12 of the type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StoreInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreInfoDto {
        reader.beginObject()
        var store: Store? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "store" and -1 for any other key. The name and value of any
            // other key are skipped, and a repeated "store" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    store = storeAdapter.fromJson(reader)
                    // An explicit JSON null fails here as an unexpected null. An absent key fails
                    // later as a missing property.
                    if (store == null) {
                        throw Util.unexpectedNull("store", "store", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreInfoDto(
            store = store ?: throw Util.missingProperty("store", "store", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }
}
