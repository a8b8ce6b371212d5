/*
 * Example-character record. The JSON id is stored in sqlId, and toString prints all five fields
 * under the label ExampleWordBean.
 */
package com.dornetec.dianxincalligraphy.entity.net

import com.google.gson.annotations.SerializedName

class ExampleWordEntity {
    @SerializedName("id")
    var sqlId: String = ""

    var img: String = ""
    var stele: String = ""
    var pressId: String = ""
    var lessonName: String = ""

    override fun toString(): String {
        return "ExampleWordBean(img='$img', stele='$stele', pressId='$pressId', sqlId='$sqlId', lessonName='$lessonName')"
    }

}
