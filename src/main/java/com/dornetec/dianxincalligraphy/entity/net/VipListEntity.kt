/*
 * VIP list reply: the shared BaseEntity fields plus a list of VIP records, null if missing.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.VipEntity

class VipListEntity : BaseEntity() {
    var data: List<VipEntity>? = null
}
