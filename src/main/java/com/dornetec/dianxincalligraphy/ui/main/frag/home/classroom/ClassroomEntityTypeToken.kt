package com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom

import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.ClassroomEntity
import com.google.gson.reflect.TypeToken

/**
 * 公开课列表接口返回数据的Gson类型
 */
class ClassroomEntityTypeToken : TypeToken<BaseApiEntity<ClassroomEntity>>()
