/*
 * Shows the captured photo named by the "photoPath" argument and lets the user either retake it or
 * submit it, each only after a confirm popup. Retake reopens ValidateActivity and closes this
 * screen. Submit runs verify, which sends the user id and the photo path to typeBService inside a
 * lifecycle coroutine while a loading dialog is shown. Success or failure then opens
 * MainResultActivity with a boolean "result" extra.
 */
package app.validate

import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import binding.FragmentConfirmPhotoBinding
import app.date.ImageTransformation
import app.date.Logger2
import errors.ErrorMessages
import app.ext.getArgument
import app.ext.startActivityAndFinishFromFragment as openActivityCloseSelf
import app.network.ApiClient
import app.session.LoginSession
import com.bumptech.glide.Glide
import com.garbefen.exam.R
import com.garbefen.exam.validate.MainResultActivity
import com.garbefen.exam.validate.ValidateActivity
import com.lxj.xpopup.XPopup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import photo.PhotoHolder

class ConfirmPhotoFragment : BaseFragment() {


    private lateinit var binding: FragmentConfirmPhotoBinding
    /**
     * Read lazily on first access, so it is taken from the arguments only once. The preview and
     * the request both use this same value.
     */
    private val photoPath by lazy { getArgument("photoPath","") }


    /**
     * Nothing happens unless the user confirms. Dismissing the popup leaves this screen unchanged.
     */
    private fun onRetakeClick(v: View){
        XPopup.Builder(requireContext())
            .asConfirm("确认","返回页面重新采集，本次效果将不会被保存，是否继续？"){
                returnToValidate()
            }.show()
    }

    private fun returnToValidate(){
        openActivityCloseSelf(ValidateActivity::class.java)
    }

    /**
     * Submit is gated the same way, so verify starts only after confirmation.
     */
    private fun onSubmitClick(v: View){
        XPopup.Builder(requireContext())
            .asConfirm("确认","提交之后不能修改，您确定使用本次采集效果吗？"){
                submitPhoto()

            }.show()
    }


    private fun submitPhoto(){
        verify()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here so onViewCreated can use it. Being lateinit, any access before this line
        // throws.
        binding = FragmentConfirmPhotoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retakeButton.setOnClickListener ( this::onRetakeClick )
        binding.submitButton.setOnClickListener (::onSubmitClick)

        //显示照片
        Glide.with(requireContext()).load(photoPath).transform(
            ImageTransformation(5, ResourcesCompat.getColor(resources, R.color.img_black, null))
        ).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.photoImage)
    }


    private fun verify(){
        // The launch is bound to the fragment's lifecycle, so destroying the view's owner cancels
        // the request.
        lifecycleScope.launch {
            showLoading("上传中...")
            try {
                // An exception from the call or from checkSuccessful skips the success navigation
                // and lands in the Exception catch below, which reports failure.
                ApiClient.typeBService.getFaceImage(mapOf("dtype" to 1,
                    "uid" to LoginSession.userId,
                    "faceimg" to photoPath)).checkSuccessful()
                openActivityCloseSelf(MainResultActivity::class.java) {
                    putExtra("result",true)
                }
                EventBus.getDefault().post(PhotoHolder())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // The error is shown before this screen is closed.
                Logger2.show(ErrorMessages.of(e), 1)
                openActivityCloseSelf(MainResultActivity::class.java) {
                    putExtra("result",false)
                }
            } finally {
                // Reached after the success path, the caught failure and cancellation.
                dismissLoading()
            }
        }
    }

    companion object
}
