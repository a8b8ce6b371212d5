/*
 * Payment-parameter reply: the shared BaseEntity fields plus an optional Param, whose id, app id,
 * key strings, pid, target id and type all default to empty.
 */
package com.dornetec.dianxincalligraphy.entity.net

class PayParamEntity : BaseEntity() {
    var data: Param? = null



    class Param{
       var id:String="";
        var appid:String="";
        var alipayPublicKey:String="";
        var applicationPublicKey:String="";
        var applicationPrivateKey :String="";
        var pid:String="";
        var targetId:String="";
        var type :String=""
    }
}
