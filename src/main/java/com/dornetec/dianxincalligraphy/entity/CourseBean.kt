/*
 * Course record that LitePal can persist and that can be passed in a Parcel. writeToParcel writes
 * the eight fields in constructor order, and Creator reads them back in exactly that order, so
 * adding or reordering a field means changing both together.
 */
package com.dornetec.dianxincalligraphy.entity

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

class CourseBean(
    var title: String = "",
    var name: String = "",
    var engName: String = "",
    var version: String = "",
    var contentType: String = "",
    var fid: Int = 0,
    var cid: String = "",
    var sort: Int = 0
) : LitePalSupport(), Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(engName)
        parcel.writeString(version)
        parcel.writeString(contentType)
        parcel.writeInt(fid)
        parcel.writeString(cid)
        parcel.writeInt(sort)
    }

    class Creator : Parcelable.Creator<CourseBean> {


        override fun createFromParcel(source: Parcel): CourseBean {
            // Each string is asserted non-null with !!, which holds for parcels from writeToParcel
            // because every written property is non-null; a null string in the parcel throws a
            // NullPointerException.
            return CourseBean(
                source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CourseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBean> = Creator()
    }
}
