package app.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.hideKeyboard
import app.job.viewmodel.JobFilterAdapter
import app.job.viewmodel.JobListAdapter
import app.job.viewmodel.JobListViewModel
import app.job.viewmodel.MasterViewModel
import base.BaseFragment
import binding.FragmentCompaniesBinding
import com.garbefen.exam.record.job.detail.JobDetailActivity
import com.lxj.xpopup.XPopup

/**
 * 岗位搜索: a search box (MasterViewModel), the province choice and the paged job list
 * (JobListViewModel); a row opens the job's detail. It reuses the company list's search layout.
 */
class JobSearchFragment : BaseFragment() {
    private val master: MasterViewModel by viewModels()
    val viewModel: JobListViewModel by viewModels()
    private lateinit var binding: FragmentCompaniesBinding
    private val filterAdapter = JobFilterAdapter()
    private val jobAdapter by lazy {
        JobListAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.loadJobs(false) }
            setOnItemClickListener { _, _, position -> JobDetailActivity.start(requireContext(), getItem(position).jobId) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompaniesBinding.inflate(inflater, container, false)
        binding.recyclerViewCompany.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCompany.adapter = jobAdapter
        binding.recyclerViewFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFilter.adapter = filterAdapter
        binding.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.textViewProvince.setOnClickListener { showProvinceDialog() }
        binding.textViewFilter.setOnClickListener { viewModel.showFilterPanel() }
        binding.buttonReset.setOnClickListener { viewModel.syncFilterSelection(false) }
        binding.buttonConfirm.setOnClickListener { viewModel.syncFilterSelection(true) }
        binding.editTextSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                master.query.value = v.text.toString()
                master.triggerSearch()
                requireActivity().hideKeyboard()
            }
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(master)
        observeViewModel(viewModel)
        master.searchHint.observe(viewLifecycleOwner) { binding.editTextSearch.hint = it }
        master.searchEvent.observeEvent(viewLifecycleOwner, false) {
            viewModel.keyword.value = it ?: ""
            viewModel.refresh()
        }
        viewModel.filterList.observe(viewLifecycleOwner) { filterAdapter.setList(it) }
        viewModel.loadingVisibility.observe(viewLifecycleOwner) { binding.group.visibility = it }
        viewModel.jobList.observe(viewLifecycleOwner) { jobAdapter.setList(it) }
        // Later pages are appended to jobList in place, so the rows are taken again here.
        viewModel.errorCode.observe(viewLifecycleOwner) {
            when (it) {
                1 -> jobAdapter.setList(viewModel.jobList.value).also { jobAdapter.loadMoreModule.loadMoreComplete() }
                0 -> jobAdapter.setList(viewModel.jobList.value).also { jobAdapter.loadMoreModule.loadMoreEnd() }
                -1 -> jobAdapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.refresh()
    }

    private fun showProvinceDialog() {
        XPopup.Builder(requireContext())
            .asBottomList("省份", viewModel.filterItems.map { it.name }.toTypedArray(), null, viewModel.selectedIndex, false) { position, text ->
                viewModel.selectedIndex = position
                binding.textViewProvince.text = text
                viewModel.refresh()
            }
            .show()
    }
}
