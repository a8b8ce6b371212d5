/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.shop

import com.dornetec.dianxincalligraphy.base.BaseViewModel

class ShopModel : BaseViewModel()
