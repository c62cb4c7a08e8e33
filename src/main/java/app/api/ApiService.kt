package app.api

import app.session.LoginSession
import com.garbefen.data.bean.ApiToken
import com.garbefen.data.bean.AppAgreementBean
import com.garbefen.data.bean.AppAlertBean
import com.garbefen.data.bean.AppTelBean
import com.garbefen.data.bean.Banner
import com.garbefen.data.bean.BaseResponse
import com.garbefen.data.bean.BindPhoneBean
import com.garbefen.data.bean.CheckApplicationBean
import com.garbefen.data.bean.CheckFaceBean
import com.garbefen.data.bean.CheckWhiteBean
import com.garbefen.data.bean.ClockInfoBean
import com.garbefen.data.bean.ClockListBean
import com.garbefen.data.bean.ClockinCheckBean
import com.garbefen.data.bean.CompanyBannerBean
import com.garbefen.data.bean.CompanyBean
import com.garbefen.data.bean.CompanyFilterBean
import com.garbefen.data.bean.ComplaintBean
import com.garbefen.data.bean.EmptyMsgBean
import com.garbefen.data.bean.EvaluateBean
import com.garbefen.data.bean.EvaluateOptionBean
import com.garbefen.data.bean.GkQuestionBean
import com.garbefen.data.bean.GkQuestionMsgBean
import com.garbefen.data.bean.HomeModuleBean
import com.garbefen.data.bean.InsuranceBean
import com.garbefen.data.bean.InsuranceBuyBean
import com.garbefen.data.bean.InsuranceItem
import com.garbefen.data.bean.JobBean
import com.garbefen.data.bean.JobDetailBean
import com.garbefen.data.bean.JobDetailBean2
import com.garbefen.data.bean.JobFilterItemBean
import com.garbefen.data.bean.LeaveItemBean
import com.garbefen.data.bean.LocationBean
import com.garbefen.data.bean.LoginBean
import com.garbefen.data.bean.MsgBean
import com.garbefen.data.bean.NewToken
import com.garbefen.data.bean.OptionIntroduceBean
import com.garbefen.data.bean.PhotoBean
import com.garbefen.data.bean.QualificationQueryBean
import com.garbefen.data.bean.RandomExamBean
import com.garbefen.data.bean.RecordConfirmBean
import com.garbefen.data.bean.RecordDataBean
import com.garbefen.data.bean.RecordDetailBean
import com.garbefen.data.bean.RecordKnowBean
import com.garbefen.data.bean.RecordKnowDetailBean
import com.garbefen.data.bean.RefundInfoBean
import com.garbefen.data.bean.ReportBean
import com.garbefen.data.bean.SelfEvaluateBean
import com.garbefen.data.bean.UpdateBean
import com.garbefen.data.bean.Url
import com.garbefen.data.bean.UserBean
import com.garbefen.data.bean.VideoListBean
import com.garbefen.data.bean.VideoModuleBean
import com.garbefen.data.bean.WxTokenBean
import com.garbefen.data.bean.WxUserInfo
import com.garbefen.data.bean.XqhzBean
import com.garbefen.data.bean.ZhengQueryBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * 获取验证码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/yanzhengma.ashx")
    suspend fun sendVerifyCode(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 验证是否已填写手机号
     */
    @POST("api/getmsginfo.ashx")
    suspend fun getMsgInfo(
    ): BaseResponse<EmptyMsgBean>

    /**
     * 注册/登录
     */
    @POST("api/register.ashx")
    suspend fun register(
        @Body map: Map<String, Any>,
    ): BaseResponse<LoginBean>

    /**
     * 完善信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/perfectinfo.ashx")
    suspend fun perfectInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<Boolean>

    /**
     * 获取form-data上传token
     */
    @POST("api/getApitoken.ashx")
    suspend fun getApiToken(): BaseResponse<ApiToken>

    /**
     * 获取form-data上传token
     */
    @POST("api/getApitoken.ashx")
    fun getApiTokenCall(): Call<BaseResponse<ApiToken>>

    /**
     * 验证token
     */
    @POST("api/checkToken.ashx")
    fun checkToken(
        @Body map: Map<String, Any>
    ): Call<BaseResponse<NewToken>>

    /**
     * 微信授权回调（获取信息）
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
    ): WxUserInfo

    /**
     * 微信授权回调
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun wxAccessToken(
        @Query("appid") appid: String = "YOUR_WECHAT_APP_ID",
        @Query("secret") secret: String = "YOUR_WECHAT_APP_SECRET",
        @Query("code") code: String,
        @Query("grant_type") grantType: String = "authorization_code",
    ): WxTokenBean

    /**
     * 微信绑定手机号
     */
    @POST("api/wxlogin20221102.ashx")
    suspend fun wxBindPhone(
        @Body map: Map<String, Any>,
    ): BaseResponse<BindPhoneBean>

    /**
     * 微信登录/新注册
     */
    @POST("api/wxlogin.ashx")
    suspend fun wxLogin(
        @Body map: Map<String, Any>,
    ): BaseResponse<LoginBean>

    /**
     * 微信登录（JSON请求头）
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/wxlogin.ashx")
    suspend fun wxLoginWithJson(
        @Body map: Map<String, Any>,
    ): BaseResponse<LoginBean>

    /**
     * 重新登录
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/relog.ashx")
    suspend fun reLogin(
        @Body map: Map<String, Any>,
    ): BaseResponse<LoginBean>

    /**
     * 获取首页更新提醒
     */
    @POST("api/apptishi.ashx")
    suspend fun getAppAlert(
        @Body map: Map<String, Any>,
    ): BaseResponse<AppAlertBean>

    /**
     * 更新判断
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/version20221104.ashx")
    suspend fun checkVersion(@Body map: Map<String, Any>): BaseResponse<UpdateBean>

    /**
     * 查询录取状态
     */
    @POST("api/checkWhitelist.ashx")
    suspend fun checkWhitelist(
        @Body map: Map<String, Any>,
    ): BaseResponse<CheckWhiteBean>

    /**
     * 查询补齐证件入口以及提示
     */
    @POST("api/havaZjz.ashx")
    suspend fun getZhengQuery(
        @Body map: Map<String, Any>,
    ): BaseResponse<ZhengQueryBean>

    /**
     * 查询资格
     */
    @POST("api/checkqualification.ashx")
    suspend fun checkQualification(
        @Body map: Map<String, Any>,
    ): BaseResponse<QualificationQueryBean>

    /**
     * 提交补齐证件
     */
    @POST("api/applyUpZjz.ashx")
    suspend fun applyUploadCertificate(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 高校地址
     */
    @POST("api/location20230728.ashx")
    suspend fun getLocation(
        @Body map: Map<String, Any>,
    ): BaseResponse<LocationBean>

    /**
     * 获取实习岗位信息
     */
    @POST("api/jobs.ashx")
    suspend fun getJobList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<JobBean>>

    /**
     * 获取实习岗位筛选条件
     */
    @POST("api/leave.ashx")
    suspend fun getJobFilters(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<JobFilterItemBean>>

    /**
     * 报名
     */
    @POST("api/baoming.ashx")
    suspend fun submitSignUp(
        @Body map: Map<String, Any>,
    ): BaseResponse<String>

    /**
     * 获取报名项目列表
     */
    @POST("api/getBaoMing.ashx")
    suspend fun getSignUpList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<JobBean>>

    /**
     * 检查报名申请数量是否过多
     */
    @POST("api/checkApplication.ashx")
    suspend fun checkApplication(
        @Body map: Map<String, Any>,
    ): BaseResponse<CheckApplicationBean>

    /**
     * 报名详细
     */
    @POST("api/sxBaoMingDetail.ashx")
    suspend fun getSignUpDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<JobDetailBean>

    /**
     * 确认报名
     */
    @POST("api/confirmBaoming.ashx")
    suspend fun confirmSignUp(
        @Body map: Map<String, Any>,
    ): BaseResponse<RecordConfirmBean>

    /**
     * 获取打卡信息
     */
    @POST("api/clockindaily20220827.ashx")
    suspend fun getClockInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<ClockInfoBean>

    /**
     * 获取打卡信息
     */
    @POST("api/clockindaily20220827.ashx")
    suspend fun getClockInfoDaily(
        @Body map: Map<String, Any>,
    ): BaseResponse<ClockInfoBean>

    /**
     * 主页
     */
    @POST("api/module20231106.ashx")
    suspend fun getHomeModule(
        @Body map: Map<String, Any>,
    ): BaseResponse<HomeModuleBean>

    /**
     * 消息列表
     */
    @POST("api/notice.ashx")
    suspend fun getNotices(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<MsgBean>>

    /**
     * 资讯列表
     */
    @POST("api/newsZixun.ashx")
    suspend fun getNewsList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<MsgBean>>

    /**
     * 图片信息获取
     */
    @POST("api/imginfo.ashx")
    suspend fun getPhotoInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<PhotoBean>

    /**
     * 上传学校要求图片
     */
    @POST("api/upImg_1.ashx")
    suspend fun uploadPhoto(
        @Body map: Map<String, Any>,
    ): BaseResponse<PhotoBean>

    /**
     * 上传图片
     */
    @POST("api/upImg.ashx")
    suspend fun uploadImage(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 人脸照识别
     */
    @POST("api/getfaceimg.ashx")
    suspend fun getFaceImage(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 人脸验证比对
     */
    @POST("api/checkFace.ashx")
    suspend fun checkFace(
        @Body map: Map<String, Any>,
    ): BaseResponse<CheckFaceBean>

    /**
     * 请假列表
     */
    @POST("api/leave.ashx")
    suspend fun getLeaveList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<LeaveItemBean>>

    /**
     * 请假信息提交
     */
    @POST("api/leave.ashx")
    suspend fun submitLeave(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 离校登记
     */
    @POST("api/arriveschool.ashx")
    suspend fun reportArrival(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 申请退款
     */
    @POST("api/drawback.ashx")
    suspend fun submitWithdraw(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 获取支付信息
     */
    @POST("api/getpayinfo.ashx")
    suspend fun getPayInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<RefundInfoBean>>

    /**
     * 我的实习列表
     */
    @POST("api/shixi_student_check.ashx")
    suspend fun getMyPracticeList(
        @Body map: Map<String, Any>,
    ): BaseResponse<RecordDataBean>

    /**
     * 项目详情
     */
    @POST("api/sxDetail_3.ashx")
    suspend fun getRecordDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<RecordDetailBean>

    /**
     * 签到记录
     */
    @POST("api/gengangshixi.ashx")
    suspend fun getPracticeKnowList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<RecordKnowBean>>

    /**
     * 签到详情
     */
    @POST("api/gengangshixi.ashx")
    suspend fun getPracticeKnowDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<RecordKnowDetailBean>

    /**
     * 说明列表
     */
    @POST("api/instruction.ashx")
    suspend fun getOptionIntroList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<OptionIntroduceBean>>

    /**
     * 投诉提交
     */
    @POST("api/tousu.ashx")
    suspend fun submitComplaint(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 获取投诉、评价、建议类型
     */
    @POST("api/sxTsPjJyType.ashx")
    suspend fun getComplaintTypeOptions(
        @Body map: Map<String, Any>,
    ): BaseResponse<EvaluateOptionBean>

    /**
     * 评价提交
     */
    @POST("api/sxPingjia.ashx")
    suspend fun submitEvaluate(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 获得评价选项
     */
    @POST("api/sxPingjia.ashx")
    suspend fun getEvaluateTypeOptions(
        @Body map: Map<String, Any>,
    ): BaseResponse<EvaluateOptionBean>

    /**
     * 评价列表
     */
    @POST("api/sxPingjia.ashx")
    suspend fun getEvaluateList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<EvaluateBean>>

    /**
     * 评价
     */
    @POST("api/appraise.ashx")
    suspend fun submitAppraise(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 我的投诉列表
     */
    @POST("api/sxTslist.ashx")
    suspend fun getComplaintList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<ComplaintBean>>

    /**
     * 投诉详情
     */
    @POST("api/sxTslist.ashx")
    suspend fun getComplaintDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<ComplaintBean>

    /**
     * 统计数据
     */
    @POST("api/stuTj.ashx")
    suspend fun submitStudentStats(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 打卡
     */
    @POST("api/clockin20240913.ashx")
    suspend fun clockIn(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 打卡列表
     */
    @POST("api/clockindaily.ashx")
    suspend fun getClockList(
        @Body map: Map<String, Any>,
    ): BaseResponse<ClockListBean>

    /**
     * 打卡鉴定列表
     */
    @POST("api/clockincheat.ashx")
    suspend fun getClockinCheck(
        @Body map: Map<String, Any>,
    ): BaseResponse<ClockinCheckBean>

    /**
     * 打卡鉴定认定
     */
    @POST("api/clockinFalse.ashx")
    suspend fun reportClockinFalse(
        @Body map: Map<String, Any>,
    ): String

    /**
     * 修改手机号码
     */
    @POST("api/rephone.ashx")
    suspend fun changePhone(
        @Body map: Map<String, Any>,
    ): BaseResponse<UserBean>

    /**
     * 修改密码
     */
    @POST("api/changePassword.ashx")
    suspend fun changePassword(
        @Body map: Map<String, Any>,
    ): BaseResponse<UserBean>

    /**
     * 修改密码说明
     */
    @POST("api/changePwdDescription.ashx")
    suspend fun getChangePwdDescription(
        @Body map: Map<String, Any>,
    ): BaseResponse<String>

    /**
     * 咨询列表
     */
    @POST("api/Consulting.ashx")
    suspend fun getConsultingList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<GkQuestionBean>>

    /**
     * 添加咨询聊天内容
     */
    @POST("api/AddConsultingDetail.ashx")
    suspend fun addConsultingDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<GkQuestionMsgBean>

    /**
     * 结束咨询
     */
    @POST("api/EndConsulting.ashx")
    suspend fun endConsulting(
        @Body map: Map<String, Any>,
    ): BaseResponse<String>

    /**
     * 添加咨询
     */
    @POST("api/AddConsulting.ashx")
    suspend fun addConsulting(
        @Body map: Map<String, Any>,
    ): BaseResponse<GkQuestionMsgBean>

    /**
     * 查看保险信息
     */
    @POST("api/addinsurance.ashx")
    suspend fun getInsurance(
        @Body map: Map<String, Any>,
    ): BaseResponse<InsuranceBean>

    /**
     * 查看保险信息条款
     */
    @POST("api/addinsurance.ashx")
    suspend fun getInsuranceItem(
        @Body map: Map<String, Any>,
    ): BaseResponse<InsuranceItem>

    /**
     * 添加保险投保链接
     */
    @POST("api/addinsurance.ashx")
    suspend fun buyInsurance(
        @Body map: Map<String, Any>,
    ): BaseResponse<InsuranceBuyBean>

    /**
     * 获取XQ信息
     */
    @POST("api/getXQinfo.ashx")
    suspend fun getXqInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<XqhzBean>

    /**
     * 获取实习筛选参数
     */
    @POST("api/conditions.ashx")
    suspend fun getCompanyFilter(
        @Body map: Map<String, Any>,
    ): BaseResponse<CompanyFilterBean>

    /**
     * 获取实习企业筛选参数
     */
    @POST("api/companySX20241125.ashx")
    suspend fun getCompanySxFilter(
        @Body map: Map<String, Any>,
    ): BaseResponse<CompanyFilterBean>

    /**
     * 添加举报
     */
    @POST("api/ReportHandler.ashx")
    suspend fun submitReport(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 举报信息
     */
    @POST("api/ReportHandler.ashx")
    suspend fun getReport(
        @Body map: Map<String, Any>,
    ): BaseResponse<ReportBean>

    /**
     * 举报列表
     */
    @POST("api/ReportHandler.ashx")
    suspend fun getReportList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<ReportBean>>

    /**
     * 实习企业列表
     */
    @POST("api/companySX20241125.ashx")
    suspend fun getCompanyList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<CompanyBean>>

    /**
     * 企业列表轮播图
     */
    @POST("api/CompanyListBanner.ashx")
    suspend fun getCompanyBanners(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<CompanyBannerBean>>

    /**
     * 查询企业信息
     */
    @POST("api/company20241125.ashx")
    suspend fun getCompany(
        @Body map: Map<String, Any>,
    ): BaseResponse<CompanyBean>

    /**
     * 企业列表
     */
    @POST("api/company20241125.ashx")
    suspend fun listCompanies(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<CompanyBean>>

    /**
     * 添加取消收藏
     */
    @POST("api/AccessDegree.ashx")
    suspend fun submitAccessDegree(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 获取app协议
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/appagreement.ashx")
    suspend fun getAppAgreement(): BaseResponse<AppAgreementBean>

    /**
     * 获取app参数
     */
    @POST("api/apptel.ashx")
    suspend fun getAppTel(
        @Body map: Map<String, Any>,
    ): BaseResponse<AppTelBean>

    /**
     * 自评
     */
    @POST("api/submitSelfEvaluate.ashx")
    suspend fun submitSelfEvaluation(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>

    /**
     * 获取自评
     */
    @POST("api/submitSelfEvaluate.ashx")
    suspend fun getSelfEvaluate(
        @Body map: Map<String, Any>,
    ): BaseResponse<SelfEvaluateBean>

    /**
     * 获取测评详情
     */
    @POST("api/randomexaminfo20230728.ashx")
    suspend fun getRandomExamDetail(
        @Body map: Map<String, Any>,
    ): BaseResponse<RandomExamBean>
    /**
     * 获取测评信息
     */
    @POST("api/randomexaminfo20230728.ashx")
    suspend fun getRandomExamInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<RandomExamBean>

    /**
     * 获取轮播图
     */

    @POST("api/banner20220927.ashx")
    suspend fun getBanner(@Body map: Map<String, Any>): BaseResponse<Banner>

    /**
     * 获取视频列表
     */
    @POST("api/VideoList.ashx")
    suspend fun getVideoList(
        @Body map: Map<String, Any>,
    ): BaseResponse<VideoListBean>

    /**
     * 常用指引和机构公告
     */
    @POST("api/GetVideo.ashx")
    suspend fun getVideoModule(
        @Body map: Map<String, Any>,
    ): BaseResponse<VideoModuleBean>

    /**
     * 获取测评列表
     */
    @POST("api/randomexam20240913.ashx")
    suspend fun randomExamList(@Body map: Map<String, Any> = mapOf("dtype" to 3, "uid" to LoginSession.instance.getUserId())): BaseResponse<List<RandomExamBean>>

    /**
     * 获取测评
     */
    @POST("api/randomexam20240913.ashx")
    suspend fun getRandomExam(
        @Body map: Map<String, Any>,
    ): BaseResponse<RandomExamBean>

    /**
     * 咨询详情列表
     */
    @POST("api/ConsultingDetail.ashx")
    suspend fun getConsultingDetailList(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<GkQuestionMsgBean>>

    /**
     * 获取实习岗位详情
     */
    @POST("api/job.ashx")
    suspend fun getJobInfo(
        @Body map: Map<String, Any>,
    ): BaseResponse<JobDetailBean2>

    /**
     * 获取实习筛选参数
     */
    @POST("api/conditions.ashx")
    suspend fun getCompanyFilterOptions(
        @Body map: Map<String, Any>,
    ): BaseResponse<CompanyFilterBean>

    /**
     * 获取说明内容
     */
    @POST("api/instruction.ashx")
    suspend fun getOptionIntroduce(
        @Body map: Map<String, Any>,
    ): BaseResponse<OptionIntroduceBean>

    /**
     * 获取说明链接
     */
    @POST("api/instruction.ashx")
    suspend fun getInstructionUrl(
        @Body map: Map<String, Any>,
    ): BaseResponse<Url>

    /**
     * 评价列表
     */
    @POST("api/sxTslist.ashx")
    suspend fun getEvaluations(
        @Body map: Map<String, Any>,
    ): BaseResponse<List<EvaluateBean>>

    /**
     * 切换终端页面点击验证
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/Remind.ashx")
    suspend fun getRemind(
        @Body map: Map<String, Any>,
    ): BaseResponse<String>

    /**
     * 解约申请
     */
    @POST("api/sxJieYue.ashx")
    suspend fun submitBorrow(
        @Body map: Map<String, Any>,
    ): BaseResponse<Any>
}
