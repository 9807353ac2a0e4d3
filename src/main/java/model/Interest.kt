/*
 * Wraps an interest id in a value type that compares by that id.
 */
package model

data class Interest(val id: String)
