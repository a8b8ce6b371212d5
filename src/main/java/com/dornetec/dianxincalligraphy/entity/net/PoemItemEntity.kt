/*
 * Paged poem list reply under APIDATA, with Int paging counters, result, tip and a mutable list of
 * Items. Item implements Parcelable so its id and title can travel in an Android Parcel.
 * writeToParcel writes id and then title, and Creator reads them back in that same order, so both
 * sides must change together.
 */
package com.dornetec.dianxincalligraphy.entity.net

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PoemItemEntity{
    @SerializedName("APIDATA")
    var data:Data?=null
    class Data{
        var list:MutableList<Item>?=null
        @SerializedName("Page")
        var page:Page?=null
        class Page{
            @SerializedName("PageNo")
            var pageNo=0
            @SerializedName("PageSize")
            var pageSize=0
            @SerializedName("PageTotal")
            var pageTotal=0
        }
        @SerializedName("Result")
        var result:Int=0
        @SerializedName("Tip")
        var tip=""
        class Item(var id:Int=0,var title:String="") : Parcelable {
            override fun describeContents(): Int {
                return  0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(title)
            }

            class Creator : Parcelable.Creator<Item>{
                override fun createFromParcel(source: Parcel): Item {

                    // The title is never null when written, so the !! only narrows the nullable
                    // return type of readString.
                    return Item(source.readInt(), source.readString()!!)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = Creator()
            }
        }
    }

}
