/*
 * User update reply: the shared BaseEntity fields plus the updated user, null if absent.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.UserEntity

class UserModifyEntity : BaseEntity() {
    var data: UserEntity? = null
}
