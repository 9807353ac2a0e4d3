// Stand-in for the closed Blaze SDK: how its enums and its settings without fields of their own
// are read from a Parcel.
package com.blaze.blazesdk

import android.os.Parcel
import android.os.Parcelable

/** Reads an enum constant by its name. */
internal inline fun <reified E : Enum<E>> enumCreator(): Parcelable.Creator<E> = object : Parcelable.Creator<E> {
    override fun createFromParcel(source: Parcel): E = enumValueOf(source.readString()!!)
    override fun newArray(size: Int): Array<E?> = arrayOfNulls(size)
}

/** Reads nothing and gives [value]. */
internal inline fun <reified T : Any> constantCreator(value: T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = value
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

/** One of the SDK's merged creators, typed for the class whose kind it builds. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Parcelable.Creator<Any>.typed(): Parcelable.Creator<T> = this as Parcelable.Creator<T>
