/*
 * Captures the VipListEntity type so Gson can parse the plan-list response.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip

import com.dornetec.dianxincalligraphy.entity.net.VipListEntity
import com.google.gson.reflect.TypeToken

class VipListTypeToken : TypeToken<VipListEntity>() {}
