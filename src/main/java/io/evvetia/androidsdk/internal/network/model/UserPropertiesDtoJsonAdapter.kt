/*
 * Converts UserPropertiesDto to and from a JSON object with the optional keys "info", "token" and
 * "email". The JSON key "info" holds the extra property, a string-to-string map. token and email
 * share one nullable string adapter. No key is required, so an absent or null key leaves that
 * property null.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPropertiesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPropertiesDto>() {
    /**
     * selectName returns an index into this list, so in fromJson 0 is info (extra), 1 is token and
     * 2 is email. Reordering the list changes that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "token", "email")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "extra")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Capacity 39 is 21 + 17 + 1, the exact length of the returned label.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserPropertiesDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPropertiesDto {
        reader.beginObject()
        var extra: Map<String, String>? = null
        var token: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extra = nullableMapOfStringStringAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole. A repeated known key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPropertiesDto(
            extra = extra,
            token = token,
            email = email,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPropertiesDto?) {
        // A null DTO cannot be written by this adapter, so callers must wrap it with nullSafe() to
        // emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The extra map is written under "info", which matches index 0 in options so the output
        // reads back into extra.
        writer.name("info")
        nullableMapOfStringStringAdapter.toJson(writer, value_.extra)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
