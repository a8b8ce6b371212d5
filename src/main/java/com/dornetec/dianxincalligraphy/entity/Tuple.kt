/*
 * Mutable data-class pair; reset overwrites both values in place, which also changes equals and
 * hashCode.
 */
package com.dornetec.dianxincalligraphy.entity

data class Tuple<A, B>(
    var a: A,
    var b: B
) {
    fun reset(aNew:A,bNew:B) {
        a = aNew
        b = bNew
    }
}
