/*
 * Holds one answer option of a question, filled by Gson from content, oid and sign. selected is a
 * local flag that starts false. Its parcel layout is three strings followed by an int. Creator
 * must read them in the same order.
 */
package com.garbefen.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestOptionBean(
    @SerializedName("content") var content: String = "",
    @SerializedName("oid") var id: String = "",
    @SerializedName("sign") var sign: String = "",
    var selected: Boolean = false
) : Parcelable,
    Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(id)
        out.writeString(sign)
        // The flag is stored as 1 or 0. On reading, any nonzero value counts as true.
        out.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<TestOptionBean> {
        override fun createFromParcel(parcel: Parcel) = TestOptionBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<TestOptionBean>(size)
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<TestOptionBean> = Creator()
    }
}
