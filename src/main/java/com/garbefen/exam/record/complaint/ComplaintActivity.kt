/*
 * Lets the user complain about the company in the intent's record, attaching up to three gallery
 * photos and ticking complaint-type tags. onCreate wires the header, the submit button and two
 * three-column grids, then loadData fetches the tag options into evaluateList. Submit needs
 * non-blank text and a confirmation before uploadComplaint builds a multipart part map and posts
 * it through ComplaintUpload. The selected flags in evaluateList feed the tsType field. Success
 * shows a result dialog and pushes Unit to AppGlobals.resultLive; any failure is toasted.
 */
package com.garbefen.exam.record.complaint

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.date.Logger2
import app.evaluate.EvaluateAdapter
import app.ext.getExtra
import app.session.LoginSession
import app.state.AppGlobals
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.EvaluateBean
import com.garbefen.data.bean.RecordBean
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import dialog.popup.DialogBuilder
import binding.ActivityComplaintBinding
import image.ImageAdapter
import image.ImageEngine
import errors.ErrorMessages
import api.TypeBService
import java.io.File
import kotlinx.coroutines.launch
import com.garbefen.data.bean.BaseResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

class ComplaintActivity : BaseActivity() {

  private lateinit var binding: ActivityComplaintBinding

  /**
   * Null when the extra is absent; the confirm text then reads "null" and tsObject and bmId are
   * sent as empty strings.
   */
  private val record by lazy { getExtra<RecordBean?>("tsObject", null) }
  private val tagAdapter by lazy { EvaluateAdapter(true, R.layout.item_evaluate) }
  /**
   * Stays empty until loadData succeeds, so a submit before then sends an empty tsType.
   */
  private var evaluateList: List<EvaluateBean> = ArrayList()

  private val imageAdapter: ImageAdapter by lazy {
    ImageAdapter(this) {
      // The picker opens with the current photos preselected and returns the full new selection,
      // so onResult replaces the list instead of appending.
      val list = imageAdapter.data
      PictureSelector.create(this@ComplaintActivity)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(ImageEngine.create())
        .selectionData(list) // 最新的选择。告诉那些已经选择过的
        .isCompress(true)
        .minimumCompressSize(300)
        .maxSelectNum(3)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
          override fun onResult(result: MutableList<LocalMedia>) {
            imageAdapter.replaceData(result)
            imageAdapter.notifyDataSetChanged()
          }

          @Suppress("EmptyMethod")
          override fun onCancel() {
          }
        })
    }.apply {
      setMaxCount(3)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint)
    with(binding) {
      header.ivBack.setOnClickListener {
        finish()
      }
      header.tvTitle.text = "实习投诉"

      submitButton.setOnClickListener {
        // Trimming makes whitespace-only input count as empty.
        val text = contentEdit.text.toString().trim()
        if (text.isEmpty()) {
          Logger2.toast(msg = "投诉内容不能为空")
          return@setOnClickListener
        }
        // The upload starts only from the confirm callback.
        DialogBuilder(this@ComplaintActivity)
          .confirm(
            title = "确认投诉",
            msg = "您确认投诉${record?.companyName}吗？",
            callback = {
              uploadComplaint(text)
            }
          )
          .show()
      }
    }

    binding.imageList.run {
      layoutManager = GridLayoutManager(context, 3)
      adapter = imageAdapter
    }

    binding.tagList.run {
      layoutManager = GridLayoutManager(context, 3)
      adapter = tagAdapter
    }

    loadData()
  }

  private fun uploadComplaint(text: String) {
    val photoList: List<LocalMedia> = imageAdapter.data
    val nameBodyList = photoList.map {
      // Reads the compressed copy that isCompress(true) asks the picker to produce.
      val file = File(it.compressPath)
      // Retrofit wraps a part-map key as name="key", so a key of Filedata"; filename="a.jpg
      // becomes name="Filedata"; filename="a.jpg" in the header. Two photos with the same file
      // name give equal keys, and mapOf keeps only the last.
      val fileName = String.format("Filedata\"; filename=\"" + file.name)
      fileName to file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }.toTypedArray()


    // Photo parts come first, followed by the text fields. tsType joins the selected tag contents
    // with commas, for example "A,B", and is "" when none are ticked.
    val map: Map<String, RequestBody> = mapOf(
      *nameBodyList,
      "dtype" to "1".toRequestBody("text/plain".toMediaTypeOrNull()),
      "tsObject" to (record?.companyCode
        ?: "").toRequestBody("text/plain".toMediaTypeOrNull()),
      "bmId" to (record?.bmid
        ?: "").toRequestBody("text/plain".toMediaTypeOrNull()),
      "tsContext" to text.toRequestBody("text/plain".toMediaTypeOrNull()),
      "uid" to LoginSession.instance.userId.toRequestBody("text/plain".toMediaTypeOrNull()),
      "tsType" to evaluateList.filter { it.selected }.joinToString(",") { it.content }.toRequestBody("text/plain".toMediaTypeOrNull()),
    )

    lifecycleScope.launch {
      try {
        // An exception from the request or from checkSuccessful skips both the dialog and the
        // resultLive update, and goes to the toast.
        TypeBService.retrofit.create(ComplaintUpload::class.java).submitComplaint(map).checkSuccessful()
        DialogBuilder(this@ComplaintActivity)
          .dialog(ResultDialog(this@ComplaintActivity, R.drawable.ic_report_success, "提交成功！", "返回") {
            finish()
          })
          .show()
        // lifecycleScope runs on the main thread, so setting value directly is allowed here.
        AppGlobals.resultLive.value = Unit
      } catch (e: Exception) {
        e.printStackTrace()
        Logger2.toast(msg = ErrorMessages.messageOf(e))
      }
    }
  }

  private fun loadData() {
    lifecycleScope.launch {
      try {
        val response = TypeBService.getService().getEvaluateTypeOptions(
          mapOf("dtype" to 2, "uid" to LoginSession.instance.userId)
        )
        response.checkSuccessful()
        // This list is kept because uploadComplaint filters it by selected at submit time.
        evaluateList = response.content.params
        tagAdapter.setList(evaluateList)
      } catch (e: Exception) {
        e.printStackTrace()
        Logger2.toast(msg = ErrorMessages.messageOf(e))
      }
    }
  }

}

/** The complaint with photos goes to tousu.ashx as a multipart form (ApiService posts JSON only). */
private interface ComplaintUpload {
  @Multipart
  @POST("api/tousu.ashx")
  suspend fun submitComplaint(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseResponse<Any>
}

// OkHttp 3.14 forms of the OkHttp 4 extensions this file calls.
private fun String.toMediaTypeOrNull(): MediaType? = MediaType.parse(this)

private fun String.toRequestBody(type: MediaType?): RequestBody = RequestBody.create(type, this)

private fun File.asRequestBody(type: MediaType?): RequestBody = RequestBody.create(type, this)
