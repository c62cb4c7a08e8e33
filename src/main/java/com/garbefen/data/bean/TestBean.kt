/*
 * Holds one question read from JSON: its options, id, title, title image and numeric type code. It
 * can be passed through a Parcel or by Java serialization. writeToParcel writes the option count,
 * then each option, then the three strings and the type. Creator reads them back in exactly that
 * order, so the two methods must be changed together.
 */
package com.garbefen.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestBean(
    @SerializedName("option") var option: ArrayList<TestOptionBean> = arrayListOf(),
    @SerializedName("sid") var sId: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("titleImage") var titleImage: String = "",
    @SerializedName("type") var type: Int = 0
) : Parcelable, Serializable {

    /**
     * getValue honours the withDefault fallback, so an unknown code gives "" instead of throwing.
     */
    val typeString get() = typeMap.getValue(type)

    /**
     * True once any option is marked selected; an empty option list gives false.
     */
    val selected get() = option.any { it.selected }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count is written first so that createFromParcel knows how many options to read back.
        out.writeInt(option.size)
        option.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(sId)
        out.writeString(title)
        out.writeString(titleImage)
        out.writeInt(type)
    }

    class Creator : Parcelable.Creator<TestBean> {
        override fun createFromParcel(parcel: Parcel): TestBean {
            val size = parcel.readInt()
            val list = ArrayList<TestOptionBean>(size)
            // Each option reads its own four fields from the shared parcel in turn.
            repeat(size) { list.add(TestOptionBean.CREATOR.createFromParcel(parcel)) }
            return TestBean(
                list,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TestBean>(size)
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<TestBean> = Creator()
    }
}
