/*
 * Pairs a language string with a country string, and the data class supplies value equality.
 */
package common

data class LocaleCodes(val language: String, val country: String)
