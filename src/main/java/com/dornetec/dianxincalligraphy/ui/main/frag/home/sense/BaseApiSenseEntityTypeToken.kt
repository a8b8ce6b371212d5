/*
 * Supplies Gson with the full generic type of an API response that wraps a SenseEntity payload.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.sense

import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.SenseEntity
import com.google.gson.reflect.TypeToken

class BaseApiSenseEntityTypeToken : TypeToken<BaseApiEntity<SenseEntity>>()
