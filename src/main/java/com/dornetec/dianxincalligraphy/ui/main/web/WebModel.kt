/*
 * Empty BaseViewModel subclass with no state or methods of its own.
 */
package com.dornetec.dianxincalligraphy.ui.main.web

import com.dornetec.dianxincalligraphy.base.BaseViewModel

class WebModel : BaseViewModel() {

}
