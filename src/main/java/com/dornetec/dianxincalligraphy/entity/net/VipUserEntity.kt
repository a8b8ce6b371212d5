/*
 * VIP status reply: the shared BaseEntity fields plus one VIP record, null if absent.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.VipEntity

class VipUserEntity : BaseEntity() {
    var data: VipEntity? = null
}
