/*
 * Shows a captured photo for review without uploading it. Both buttons go through a confirmation
 * popup. Retake reopens ValidateActivity with a TYPE extra of 2 and closes this screen. Confirm
 * hands the photo path on through an event and finishes the host activity. It uses the same
 * layout, status bar setup and preview loading as the upload-based confirm screen, so only the two
 * click handlers differ.
 */
package app.validate

import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import base.BaseFragment
import binding.FragmentConfirmPhotoBinding
import app.date.ImageTransformation
import app.ext.getArgument
import app.ext.startActivityAndFinishFromFragment as openActivityCloseSelf
import com.bumptech.glide.Glide
import com.garbefen.exam.R
import com.garbefen.exam.validate.ValidateActivity
import com.lxj.xpopup.XPopup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import photo.PhotoInfo

/**拍照确认*/
class PhotoConfirmFragment : BaseFragment() {


    private lateinit var binding: FragmentConfirmPhotoBinding
    /**
     * Read lazily from the arguments on first use, which is the preview load in onViewCreated or a
     * confirm click.
     */
    private val photoPath by lazy { getArgument("photoPath","") }


    private fun onRetakeClick(v: View){
        XPopup.Builder(requireContext())
            .asConfirm("确认","返回页面重新采集，本次效果将不会被保存，是否继续？"){
                returnToValidate()
            }.show()
    }

    private fun returnToValidate(){
        // The TYPE extra of 2 is the only difference from the other confirm screen's retake path.
        openActivityCloseSelf(ValidateActivity::class.java) {
            putExtra("TYPE",2)
        }
    }

    private fun onConfirmClick(v: View){
        XPopup.Builder(requireContext())
            .asConfirm("确认","提交之后不能修改，您确定使用本次采集效果吗？"){
                confirmSubmit()

            }.show()
    }


    private fun confirmSubmit(){
        // Nothing is uploaded here: the path is wrapped in PhotoInfo and posted on the EventBus
        // before the activity finishes.
        EventBus.getDefault().post(PhotoInfo(photoPath))
        // Finishing the activity, not just popping the fragment, ends the capture flow once the
        // event is out.
        requireActivity().finish()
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
        binding = FragmentConfirmPhotoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retakeButton.setOnClickListener ( this::onRetakeClick )
        // The layout's submitButton is reused, but here it leads to the event hand-off rather than
        // an upload.
        binding.submitButton.setOnClickListener (::onConfirmClick)

        //显示照片
        Glide.with(requireContext()).load(photoPath).transform(
            ImageTransformation(5, ResourcesCompat.getColor(resources, R.color.img_black, null))
        ).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.photoImage)
    }

    companion object
}
