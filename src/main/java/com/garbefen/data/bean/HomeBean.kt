/*
 * Holds one exam entry, filled from JSON by Gson through the serialized names, which accept
 * alternate keys for the same fields, and passed between screens as a Parcelable. The title image
 * is derived from the exam id through titleResMap, both at construction and through
 * generateTitleRes.
 */
package com.garbefen.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.google.gson.annotations.SerializedName

data class HomeBean(
    @LayoutRes
    var layoutId: Int = -1,
    @SerializedName(value = "s_code", alternate = ["examid"])
    val id: String = "",
    val nickname: String = "",
    @DrawableRes
    var titleRes :Int = -1,
    @SerializedName(value = "s_name", alternate = ["suject"])
    val subjectName: String = "", // 科目名称
    @SerializedName("stime")
    val startTime: String = "",  //开始时间
    @SerializedName("etime")
    val endTime: String = "",  //结束时间
    val place: String = "",  // 考试考场
    val  score: Float = 0F  // 考试成绩
) : Parcelable{

    /**
     * Runs after the constructor parameters are stored, so it replaces any titleRes passed in,
     * including one read from a parcel. Because getValue uses the map default, id "10020" gives
     * title_xingce and an unknown id gives title_ruxue.
     */
    init {
        titleRes = titleResMap.getValue(id)
    }

    /**
     * Recomputes the image when id has been set by field filling instead of the constructor.
     */
    fun generateTitleRes(){
        titleRes = titleResMap.getValue(id)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel.
        parcel.writeInt(layoutId)
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeInt(titleRes)
        parcel.writeString(subjectName)
        parcel.writeString(startTime)
        parcel.writeString( endTime)
        parcel.writeString(place)
        parcel.writeFloat(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBean> {
        override fun createFromParcel(parcel: Parcel): HomeBean {
            // Reads fields in write order; each non-null assertion throws if a string slot holds
            // null.
            return HomeBean(
                parcel.readInt() ,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<HomeBean?> {
            return arrayOfNulls(size)
        }
    }
}
