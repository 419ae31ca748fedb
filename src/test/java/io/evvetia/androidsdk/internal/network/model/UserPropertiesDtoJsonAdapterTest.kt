/*
 * Checks that UserPropertiesDto maps info to extra, reads absent or null keys as null, and leaves
 * null fields out when writing.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class UserPropertiesDtoJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(UserPropertiesDto::class.java)

    @Test
    fun readsAndWritesInfoTokenAndEmail() {
        val json = """{"info":{"plan":"gold","seat":"12"},"token":"t-1","email":"a@b.io"}"""
        val dto = adapter.fromJson(json)
        assertEquals(UserPropertiesDto(extra = mapOf("plan" to "gold", "seat" to "12"), token = "t-1", email = "a@b.io"), dto)
        // Exact string equality holds because info, token and email are written in declaration
        // order.
        assertEquals(json, adapter.toJson(dto))
    }

    @Test
    fun absentOrNullKeysGiveNullAndNullsAreNotWritten() {
        assertEquals(UserPropertiesDto(null, null, "e"), adapter.fromJson("""{"info":null,"email":"e"}"""))
        // Moshi omits null properties by default, so only token appears.
        assertEquals("""{"token":"t"}""", adapter.toJson(UserPropertiesDto(null, "t", null)))
    }
}
