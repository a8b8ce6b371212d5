/*
 * Singleton () -> Unit that does nothing, for callers that need a callback but have no work to
 * run.
 */
package com.dornetec.dianxincalligraphy.utils.update

internal object CheckUpdateNoOp : () -> Unit {

    override fun invoke() {
    }

}
