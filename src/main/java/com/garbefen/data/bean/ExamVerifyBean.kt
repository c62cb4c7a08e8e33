/*
 * Holds the settings for one exam check and makes them Parcelable, so they can travel between
 * Android components, for example as an Intent extra. writeToParcel and the Parcel constructor
 * must keep the same field order: long, int, then the two strings.
 */
package com.garbefen.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ExamVerifyBean(
    @SerializedName("duration")
    var duration: Long = 60 * 1000,
    @SerializedName("type")
    var type: Int = 1,// 考试时，1：考试前检测，2：答题中自动检测，3：交卷前检测   普通登录或者试用时：1
    var id: String = "", // 考试id
    var subjectName: String = "",
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the !! calls throw if either string
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeString(subjectName)
    }

    companion object CREATOR : Parcelable.Creator<ExamVerifyBean> {
        override fun createFromParcel(parcel: Parcel) = ExamVerifyBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExamVerifyBean?>(size)
    }
}
