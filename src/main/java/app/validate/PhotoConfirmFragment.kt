package app.validate

import a4.h_2
import ac.c_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import app.databinding.FragmentConfirmPhotoBinding
import app.date.ImageTransformation
import app.ext.getArgument
import app.ext.openActivityCloseSelf
import com.bumptech.glide.Glide
import com.garbefen.exam.R
import com.garbefen.exam.validate.ValidateActivity
import d5.a.a_2
import g0.j_2
import photo.PhotoInfo

/**拍照确认*/
class PhotoConfirmFragment : BaseFragment() {


    private lateinit var binding: FragmentConfirmPhotoBinding
    private val photoPath by lazy { getArgument("photoPath","") }


    private fun onRetakeClick(v: View){
        a_2(requireContext())
            .d("确认","返回页面重新采集，本次效果将不会被保存，是否继续？"){
                returnToValidate()
            }.H()
    }

    private fun returnToValidate(){
        openActivityCloseSelf(ValidateActivity::class.java) {
            // TYPE 2 goes back to ValidateActivity; ConfirmPhotoFragment reopens it without this
            // extra.
            putExtra("TYPE",2)
        }
    }

    private fun onConfirmClick(v: View){
        a_2(requireContext())
            .d("确认","提交之后不能修改，您确定使用本次采集效果吗？"){
                confirmSubmit()

            }.H()
    }


    private fun confirmSubmit(){
        // Nothing is uploaded here: the path is wrapped in PhotoInfo and passed to c_2.c().k
        // before the activity finishes.
        c_2.c().k(PhotoInfo(photoPath))
        // Finishes the host activity instead of opening another screen.
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.e0(this).apply {
            a0()
            B()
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
        binding.submitButton.setOnClickListener (::onConfirmClick)

        //显示照片
        Glide.with(requireContext()).load(photoPath).f0(
            ImageTransformation(5, ResourcesCompat.getColor(resources, R.color.img_black, null))
        ).h(j_2.b)
            .into(binding.photoImage)
    }

    companion object
}
