/*
 * Topic-list reply: the shared BaseEntity fields plus a list of topics, null when missing.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.dornetec.dianxincalligraphy.entity.TopicEntity

/**
 * 获取专题列表
 */
class NetTopicEntity:BaseEntity(){
    val data:List<TopicEntity>?=null
}
