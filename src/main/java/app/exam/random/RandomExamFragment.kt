/*
 * Shows the random exam check screen. A view-binding header sits at the top, and below it the body
 * is a spinner, an empty notice or the exam page, chosen by vm.rsid2. The header's record button
 * opens a record list through idLauncher, and a returned ID other than -1 makes the view model
 * fetch that record. Submitting runs vm.validate first. With no message it launches face capture,
 * and a non-empty image string goes to vm.submit with the token read in onCreate.
 */
package app.exam.random

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.baidu.haotian.ac.HTH
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import com.garbefen.exam.validate.ValidateActivity
import dialog.popup.DialogBuilder
import binding.RecordSignHeaderBinding
import app.date.Logger
import app.base.BaseComposeFragment
import app.base.observeToastAndLoadingDialog
import app.theme.AppTheme
import app.util.DialogUtils

class RandomExamFragment : BaseComposeFragment() {

	override val vm: RandomExamViewModel by viewModels()

	/**
	 * Set once in onCreate and read only when a face result arrives.
	 */
	private var hthToken: String = ""

	//人脸核验，返回人脸图片
	private val faceLauncher = registerForActivityResult(
		FaceResultContract()
	) {
		onFaceResult(it)
	}

	//核验记录，返回选中的记录ID
	private val idLauncher = registerForActivityResult(IdResultContract()) {
		onIdResult(it)
	}

	/**
	 * parseResult yields "" for a non-OK result or a missing "imgStr" extra, so in those cases
	 * nothing is submitted.
	 */
	private fun onFaceResult(faceImg: String) {
		if (faceImg.isNotEmpty()) {
			vm.submit(faceImg, hthToken)
		}
	}

	/**
	 * -1 is IdResultContract's fallback for a non-OK result or a missing "ID" extra; for example,
	 * RESULT_OK carrying ID 7 fetches record 7.
	 */
	private fun onIdResult(resultId: Int) {
		if (resultId != -1){
			vm.fetchData(resultId)
		}
	}

	/**
	 * Adds TYPE=1 to the caller's Intent and returns that same Intent.
	 */
	class IdResultContract(): ActivityResultContract<Intent, Int>() {
		override fun createIntent(context: Context, input: Intent): Intent {
			input.putExtra("TYPE",1)
			return input

		}

		override fun parseResult(resultCode: Int, intent: Intent?): Int {
			Logger.d("RandomExamFragment", "parseResult: ddddd")
			// A cancelled result and a missing extra both collapse to -1, so callers cannot tell
			// them apart.
			return if (resultCode == RESULT_OK) intent?.getIntExtra("ID", -1) ?: -1 else -1
		}
	}

	class FaceResultContract(): ActivityResultContract<Intent, String>() {
		override fun createIntent(context: Context, input: Intent): Intent {
			input.putExtra("TYPE",1)
			return input

		}

		override fun parseResult(resultCode: Int, intent: Intent?): String {
			Logger.d("RandomExamFragment", "parseResult: ddddd")
			// Same pattern as the ID contract, reading "imgStr" and falling back to "".
			return if (resultCode == RESULT_OK) intent?.getStringExtra("imgStr")?: "" else ""
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs in onCreate, so the token is set before the user can reach face capture and submit.
		hthToken = HTH.gzfi(context,null,3348)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = ComposeView(requireContext())
		// Inflated once per view creation and captured by the composable, so the AndroidView
		// factory hands back this same root.
		val binding = RecordSignHeaderBinding.inflate(inflater)
		view.setContent {
			AppTheme {
				RandomExamContent(binding)
			}
		}
		return view
	}

	@Composable
	private fun RandomExamContent(binding: RecordSignHeaderBinding) {
		Column(modifier = Modifier.fillMaxSize()) {
			AndroidView(
				factory = { binding.root },
				modifier = Modifier
					.fillMaxWidth()
					.height(dimensionResource(R.dimen.dp_100)),
				update = { view ->
					binding.ivBack.setOnClickListener { requireActivity().finish() }
					binding.tvTitle.text = "学籍核验"
					binding.tvRight.text = "核验记录"
					binding.tvRight.setOnClickListener {
						// The "pageId" extra picks the list page, and launching through idLauncher
						// routes the chosen ID back to onIdResult.
						val intent = Intent(requireContext(), ContainerActivity::class.java)
						intent.putExtra("pageId", "RandomListFragment")
						intent.putExtra("title", "核验记录")
						idLauncher.launch(intent)
					}


				}
			)
			// -1 shows a spinner, 0 shows the empty notice, and any other value shows the exam
			// page.
			when (vm.rsid2) {
				-1 -> {
					Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
						CircularProgressIndicator()
					}
				}

				0 -> {
					Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
						Column(horizontalAlignment = Alignment.CenterHorizontally) {
							Image(painter = painterResource(id = R.drawable.empty), contentDescription = null, modifier = Modifier.size(86.dp))
							Spacer(modifier = Modifier.height(24.dp))
							Text(text = "当前没有待处理的任务", fontSize = 16.sp, textAlign = TextAlign.Center, color = colorResource(id = R.color.black_30))
						}
					}
				}

				else -> {
					// submit is passed as a function reference, so the page's action runs
					// validation and face capture in this fragment.
					RandomExamPage(vm.getAddress(), vm.randomExam, ::submit)
				}
			}
		}

	}

	/**
	 * 没有提示信息时进入人脸核验，否则弹窗显示提示信息
	 */
	private fun submit() {
		// A null message means validation passed; a non-null one is shown in a warning dialog and
		// face capture is not started.
		val msg = vm.validate()

		//需要做人脸信息录入
		if (msg == null) {
			faceLauncher.launch(Intent(requireContext(), ValidateActivity::class.java))
		} else {
			DialogBuilder(requireActivity()).setDialog(
				ResultDialog(requireActivity(), R.drawable.ic_red_tip_warn, msg, "返回") {

				}
			).show()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		observeToastAndLoadingDialog(vm)
		bindViewModel(vm)

		// Bound to viewLifecycleOwner, so the observer goes away with the view while the fragment
		// can outlive it.
		vm.message2
			.observeEvent(viewLifecycleOwner, false) {
				DialogUtils.showMessage(requireContext(), it) {
				}
			}
		// Each tip value opens a dialog asking for face enrollment first.
		vm.tips
			.observe(viewLifecycleOwner) { tip ->
				DialogBuilder(requireContext()).setDialog(
					ResultDialog(
						requireActivity(),
						R.drawable.ic_face_signup_tip,
						"请先完成人脸信息录入",
						confirmText = "返回"
					) {
						// On confirm, returns result code 11 with the tip as the "face" extra,
						// then closes the host activity.
						requireActivity().setResult(11, Intent().putExtra("face", tip))
						requireActivity().finish()

					}
				).show()
			}


	}
}
