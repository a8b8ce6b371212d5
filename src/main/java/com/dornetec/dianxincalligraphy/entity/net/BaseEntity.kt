package com.dornetec.dianxincalligraphy.entity.net

/**
 * 接口返回值的公共部分: code 200 为成功, msg 为提示
 */
open class BaseEntity {
    /**
     * Stays 0 when the reply has no code, which does not count as success.
     */
    var code: Int = 0
    var msg: String = ""
}
