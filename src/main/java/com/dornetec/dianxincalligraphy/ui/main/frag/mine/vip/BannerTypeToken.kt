/*
 * Captures the VipListEntity-free BannerEntity type so Gson can parse banner responses.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip

import com.dornetec.dianxincalligraphy.entity.net.BannerEntity
import com.google.gson.reflect.TypeToken

class BannerTypeToken : TypeToken<BannerEntity>() {}
