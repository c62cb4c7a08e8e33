/*
 * Loads one internship record by its bmId and exposes it to the layout: loadDetail fetches the
 * detail, turns its visible list into infoMap and then sets recordDetail, from which insurance is
 * derived.
 */
package ui.company

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.TypeBService
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import com.garbefen.data.bean.InsuranceBean1
import com.garbefen.data.bean.RecordDetailBean

/**
 * Internship detail (sxDetail_3) for RecordDetailBinding: the detail itself, its insurance block
 * and infoMap, the visibility of each section by the server's "visible" names.
 */
class RecordViewModel : BaseViewModel() {
    private val recordDetail = MutableLiveData<RecordDetailBean>()
    private val infoMap = MutableLiveData<Map<String, Int>>()
    /**
     * Recomputed from each new detail while observed.
     */
    private val insurance: LiveData<InsuranceBean1> = recordDetail.map { it.insurance }

    fun getRecordDetail(): MutableLiveData<RecordDetailBean> = recordDetail
    fun getInfoMap(): MutableLiveData<Map<String, Int>> = infoMap
    fun getInsurance(): LiveData<InsuranceBean1> = insurance

    fun loadDetail(bmId: String) {
        httpRequest {
            val response = TypeBService.getService().getRecordDetail(
                mapOf("dtype" to 1, "uid" to LoginSession.userId, "bmid" to bmId)
            )
            response.checkSuccessful()
            val detail = response.content
            // [{a,1},{b,0}] gives {a: VISIBLE, b: GONE}; any value but 1 hides, and a repeated
            // name keeps its last entry. Set first so the map is ready when the detail reaches
            // observers.
            infoMap.value = detail.visible.associate { it.name to if (it.visible == 1) View.VISIBLE else View.GONE }
            recordDetail.value = detail
        }
    }
}
