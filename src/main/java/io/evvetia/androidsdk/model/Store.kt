/*
 * Store identifiers, which Moshi reads and writes by constant name.
 */
package io.evvetia.androidsdk.model

enum class Store {
    GOOGLE_PLAY,
    AMAZON,
}
