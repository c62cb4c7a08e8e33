/*
 * Shows a screen for choosing an insurance plan, a start date and an email for the `bmId` taken
 * from the fragment arguments. User input is passed to `InsuranceViewModel`, and the view model's
 * LiveData values are drawn back into the views. Submitting calls `vm.buy()`; when the view model
 * then emits a url, the url is opened in a browser and a confirmation dialog is shown. `binding`
 * is set in `onCreateView` and must exist before the observers in `onViewCreated` use it.
 */
package app.insurance

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.date.formatTime
import app.ext.getArgument
import app.ext.screenHeight
import app.ext.openInBrowser
import app.state.AppGlobals
import com.lxj.xpopup.XPopup
import com.garbefen.exam.web.WebActivity
import binding.FragmentInsuranceBuyBinding as InsuranceBinding
import base.BaseFragment
import java.util.Calendar
import java.util.Date

class InsuranceSelectFragment : BaseFragment() {
    /**
     * Read on first use and defaulting to "0", so the view model factory gets the argument when
     * `vm` is first accessed.
     */
    private val bmIdLazy: Lazy<String> = lazy { getArgument<String>("bmId", "0") }
    val bmId by bmIdLazy
    private val vm: InsuranceViewModel by viewModels { InsuranceViewModel.ViewModelFactory(bmId) }
    lateinit var binding: InsuranceBinding
    /**
     * Despite its name this holds a height, passed as the list dialog's max height; it stays 0
     * until `onViewCreated` runs.
     */
    var dialogWidth = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InsuranceBinding.inflate(layoutInflater)
        binding.titleBar.ivBack.setOnClickListener { requireActivity().finish() }
        binding.titleBar.tvTitle.text = "保险选择"
        binding.layoutInsurance.setOnClickListener { showInsuranceDialog() }
        binding.layoutStartTime.setOnClickListener { showDatePicker() }
        binding.tvStartTime.setOnClickListener { showDatePicker() }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the full email text to the view model.
                vm.setEmail(s.toString())
            }
        })
        binding.btSubmit.setOnClickListener { vm.buy() }
        binding.btInsuranceDetail.setOnClickListener {
            vm.getSelectedItem().value?.let {
                WebActivity.start(requireContext(), it.url)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The insurance list dialog is limited to 65% of the screen height
        dialogWidth = (requireContext().screenHeight * 0.65).toInt()
        observeViewModel(vm)
        vm.getSelectedItem().observe(viewLifecycleOwner) {
            binding.tvInsuranceName.text = it?.name
            // The detail button becomes visible on the first emission and is never hidden again
            // here.
            binding.btInsuranceDetail.visibility = View.VISIBLE
        }
        vm.getStartTime().observe(viewLifecycleOwner) {
            binding.tvStartTime.setText(it)
        }
        vm.getCompanyCode().observe(viewLifecycleOwner) {
            binding.tvCompanyCode.setText(it)
        }
        vm.getEmail().observe(viewLifecycleOwner) {
            binding.etEmail.setText(it)
            // `setText` moves the cursor, so it is put back at the end of the text.
            binding.etEmail.setSelection(it.length)
        }
        // A url the view model already holds here was handled by an earlier view of this screen.
        val handledUrl = vm.getUrl().value
        vm.getUrl().observe(viewLifecycleOwner) {
            // LiveData replays its current value to a new observer, so the identity check lets
            // only a newly emitted url open the browser.
            if (handledUrl != null && it === handledUrl) return@observe
            requireActivity().openInBrowser(it)
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        XPopup.Builder(context)
            .asConfirm(
                "提示",
                "是否购买成功？",
                "否",
                "是",
                {
                    // The shared result is cleared before the activity closes.
                    AppGlobals.resultLive.value = null
                    requireActivity().finish()
                },
                null,
                false
            ).show()
    }

    private fun showDatePicker() {
        // The picker opens on today's date.
        val calender = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { view, year, month, day ->
                val date = Date(year - 1900, month, day).getTime().formatTime("yyyy-MM-dd")
                vm.setStartTime(date)
            },
            calender.get(Calendar.YEAR),
            calender.get(Calendar.MONTH),
            calender.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun showInsuranceDialog() {
        XPopup.Builder(context)
            .maxHeight(dialogWidth)
            .asBottomList(
                "选择保险",
                vm.getInsuranceItems().map { it.name }.toTypedArray(),
                null,
                vm.getSelectedIndex(),
                false
            ) { index, _ ->
                vm.selectItem(index)
            }
            .show()
    }
}
