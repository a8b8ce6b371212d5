/*
 * Declares an abstract generic base on Glide's SimpleTarget, with no members added.
 */
package com.dornetec.dianxincalligraphy.utils

import com.bumptech.glide.request.target.SimpleTarget

abstract class GlideTarget<T>:SimpleTarget<T>(){
}
