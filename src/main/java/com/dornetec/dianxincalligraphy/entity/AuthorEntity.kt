package com.dornetec.dianxincalligraphy.entity

import org.litepal.crud.LitePalSupport

/**
 * 集字可选的书法家, 首次启动时从 assets/authors.txt 存入
 */
class AuthorEntity(var name: String = "") : LitePalSupport()
