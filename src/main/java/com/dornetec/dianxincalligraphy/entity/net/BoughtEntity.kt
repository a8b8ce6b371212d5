/*
 * Purchase-list response: BaseEntity plus a nullable list of OrderEntity.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.OrderEntity

class BoughtEntity : BaseEntity() {

    var data: MutableList<OrderEntity>? = null
}
