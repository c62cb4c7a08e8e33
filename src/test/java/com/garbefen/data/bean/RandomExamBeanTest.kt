/*
 * Checks that Gson-parsed RandomExamBean keeps rsid as sent and turns fontColor into
 * resultTextColor: "#ff0000" gives Color.RED, and a missing fontColor gives a fixed default
 * colour; Robolectric supplies Android's colour parsing.
 */
package com.garbefen.data.bean

import android.graphics.Color
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RandomExamBeanTest {
    @Test
    fun spotCheckResultColourComesFromTheServerOrFallsBack() {
        val gson = Gson()
        val coloured = gson.fromJson("""{"rsid":7,"result":"通过","fontColor":"#ff0000"}""", RandomExamBean::class.java)
        assertEquals(7, coloured.rsid)
        assertEquals(Color.RED, coloured.resultTextColor)
        val plain = gson.fromJson("""{"rsid":8}""", RandomExamBean::class.java)
        assertEquals(Color.parseColor("#3c3c3c"), plain.resultTextColor)
    }
}
