/*
 * Checks the generated StoreInfoDto adapter: the store enum round-trips by its constant name, a
 * missing or null store throws JsonDataException with its JSON path, and unknown keys are skipped.
 */
package io.evvetia.androidsdk.internal.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.evvetia.androidsdk.model.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StoreInfoDtoJsonAdapterTest {
    /**
     * A plain Moshi instance is enough here because it finds the generated adapter.
     */
    private val adapter = Moshi.Builder().build().adapter(StoreInfoDto::class.java)

    @Test
    fun readsAndWritesStore() {
        val json = """{"store":"AMAZON"}"""
        val dto = adapter.fromJson(json)
        assertEquals(StoreInfoDto(Store.AMAZON), dto)
        // Comparing strings works because the output has no whitespace and keeps the declared key
        // order.
        assertEquals(json, adapter.toJson(dto))
    }

    @Test
    fun rejectsMissingOrNullStoreAndSkipsUnknownKeys() {
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("{}") }
        assertEquals("Required value 'store' missing at $", missing.message)
        val nullStore = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"store":null}""") }
        assertEquals("Non-null value 'store' was null at $.store", nullStore.message)
        // The nested extra object is skipped whole, however deep it goes.
        assertEquals(
            StoreInfoDto(Store.GOOGLE_PLAY),
            adapter.fromJson("""{"extra":{"a":[1,{"b":2}]},"store":"GOOGLE_PLAY"}"""),
        )
    }
}
