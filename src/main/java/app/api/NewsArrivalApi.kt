package app.api

import com.garbefen.data.bean.BaseResponse
import com.garbefen.data.bean.NewRegistrationBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 补签
 * 获得补签信息 申请补签
 */
@JvmSuppressWildcards
interface NewsArrivalApi {
    /**
     * 获得补签信息
     */
    @POST("api/newsarrival20240913.ashx")
    suspend fun getNewsArrival(@Body map: Map<String, Any>): BaseResponse<NewRegistrationBean>

    /**
     * 申请补签
     */
    @POST("api/newsarrival20240913.ashx")
    suspend fun confirmNewsArrival(@Body map: Map<String, Any>): BaseResponse<Any>
}
