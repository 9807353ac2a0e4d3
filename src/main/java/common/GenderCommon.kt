/*
 * Holds one gender entry as three required strings: id, name and type.
 */
package common

data class GenderCommon (
    val id: String,
    val name: String,
    val type: String,
)
