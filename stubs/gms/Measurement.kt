// Stand-in for the closed analytics SDK's script object model (com.google.android.gms.internal.measurement):
// values, objects with properties, identifiers, functions and a scope, with the members that
// app.viewsize.MappingUtils.callObjectMethod calls.
package com.google.android.gms.internal.measurement

/** A script value; [zzf] is its text. */
open class q_2(private val text: String) {
    fun zzf(): String = text

    companion object {
        val m0 = q_2("true")
        val n0 = q_2("false")
    }
}

/** An object: its properties by name. */
class l_2(private val properties: Map<String, q_2>) : q_2("[object Object]") {
    fun zzc(name: String): Boolean = name in properties
    fun zza(name: String): q_2 = properties[name] ?: q_2("undefined")
}

/** An identifier. */
class s_2(@JvmField val d: String)

/** A scope; it evaluates a value (an identifier's value is itself here). */
class z5_2 {
    fun d(value: q_2): q_2 = value
}

/** A function value. */
class m_2(private val body: (z5_2, List<q_2>) -> q_2) : q_2("function") {
    fun c(scope: z5_2, args: List<q_2>): q_2 = body(scope, args)
}

object d5_2 {
    /** Checks that function [name] got at least [count] arguments. */
    fun g(name: String, count: Int, args: List<q_2>) {
        require(args.size >= count) { "$name expects $count argument(s)" }
    }
}
