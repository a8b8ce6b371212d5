/*
 * TypeToken subclass that captures UpdateBean as a full type for Gson parsing.
 */
package com.dornetec.dianxincalligraphy.utils.update

import com.google.gson.reflect.TypeToken

class UpdateBeanTypeToken: TypeToken<UpdateBean>()
