/*
 * Shows a searchable company list with paging and a province filter, backed by CompaniesViewModel.
 * onCreateView wires the two RecyclerViews and input listeners, then observes the view model's
 * LiveData. filterData and listData feed the adapters, loading toggles the progress display,
 * emptyVisibility swaps the placeholder group and the list, and errorCode drives the load-more
 * footer. onViewCreated sizes the province popup and asks for the first page. After that, search
 * and province choice call refresh, and load-more calls loadList(false).
 */
package company.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ext.screenHeight
import app.ext.hideKeyboard
import app.job.viewmodel.CompaniesViewModel
import app.job.viewmodel.JobFilterAdapter

import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R

import com.lxj.xpopup.XPopup

import binding.FragmentCompaniesBinding as FragmentCompanyListBinding

import base.BaseFragment

class CompanyListFragment : BaseFragment() {

    private lateinit var binding: FragmentCompanyListBinding
    private val viewModel: CompaniesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompanyListBinding.inflate(layoutInflater)
        val group = binding.root.findViewById<Group>(R.id.group)
        binding.setViewModel(viewModel)
        // With viewLifecycleOwner, binding updates and the observers below stop once the view is
        // destroyed, even if the fragment object lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewFilter.layoutManager = LinearLayoutManager(binding.recyclerViewFilter.context)
        // filterAdapter and companyAdapter are declared further down. The first is set when the
        // fragment is constructed, and the lazy one is built on this first access, so both exist
        // here.
        binding.recyclerViewFilter.adapter = filterAdapter
        binding.recyclerViewCompany.layoutManager = LinearLayoutManager(binding.recyclerViewCompany.context)
        binding.recyclerViewCompany.adapter = companyAdapter
        binding.buttonBack.setOnClickListener { onBackClick(it) }
        binding.editTextSearch.setOnEditorActionListener { textView, i, keyEvent -> onSearchAction(textView, i, keyEvent) }
        binding.textViewProvince.setOnClickListener { showProvinceDialog(binding, it) }
        viewModel.filterData.observe(viewLifecycleOwner) {
            filterAdapter.setList(it)
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            companyAdapter.setList(it)
        }
        //加载状态：1为加载中
        viewModel.loading.observe(viewLifecycleOwner) {
            when (it) {
                1 -> showLoading()
                else -> hideLoading()
            }
        }
        //空数据时显示占位组，隐藏列表
        viewModel.emptyVisibility.observe(viewLifecycleOwner){
            // The list is the inverse of the group: it is shown only when the group is GONE, so
            // VISIBLE or INVISIBLE for the group hides the list.
            group.visibility=it
            binding.recyclerViewCompany.visibility=if(group.visibility==View.GONE) View.VISIBLE else View.GONE
        }
        //加载更多状态：0没有更多，1加载完成，-1加载失败
        viewModel.errorCode.observe(viewLifecycleOwner) {
            when (it) {
                0 -> companyAdapter.loadMoreModule.loadMoreEnd()
                1 -> companyAdapter.loadMoreModule.loadMoreComplete()
                -1 -> companyAdapter.loadMoreModule.loadMoreFail()
                else -> {}
            }
        }
        return binding.root
    }

    //弹出的dialog的大小
    private var dialogWidth = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //初始化dialog大小
        val context = requireContext()
        // On a 2000 px tall screen this gives 1300, which is later passed to the popup as its
        // maxHeight.
        dialogWidth = (context.screenHeight * 0.65).toInt()
        // The first page; the view model's init only loads the filters.
        viewModel.refresh()
    }

    private val filterAdapter = JobFilterAdapter()
    /**
     * Load-more asks the view model for the next page with loadList(false). A row click opens
     * ContainerActivity with 5 and a title, and passes the clicked bean's code under the key code.
     */
    private val companyAdapter: CompanyAdapter by lazy {
        CompanyAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadList(false)
            }
            setOnItemClickListener { _, _, pos ->
                val bean = getItem(pos)
                ContainerActivity.start(requireContext(), 5, "公司详情") {
                    putString("code", bean.code)
                }
            }
        }
    }

    //点击返回
    private fun onBackClick(v: View) {
        requireActivity().finish()
    }

    //列表搜索
    private fun onSearchAction(v: TextView, actionId: Int, e: KeyEvent?): Boolean {
        // Other editor actions are ignored but still reported as handled, since true is returned
        // for every action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.refresh()
            //隐藏键盘
            val activity = requireActivity()
            activity.hideKeyboard()
        }
        return true
    }

    //点击省份条件
    private fun showProvinceDialog(binding: FragmentCompanyListBinding, v: View) {
        // Names are listed in the same order as viewModel.provinces, so the chosen position also
        // indexes that list; selectedIndex marks the current choice.
        XPopup.Builder(context)
            .maxHeight(dialogWidth)
            .asBottomList(
                "省份", viewModel.provinces.map { it.name }.toTypedArray(),
                null, viewModel.selectedIndex, false
            ) { position, item1 ->
                onProvinceSelected(binding, position, item1)
            }.show()
    }
    //省份条件点击结果
    private fun onProvinceSelected(binding: FragmentCompanyListBinding, pos: Int, item: String) {
        // Kept in the view model, where it also preselects this entry the next time the popup
        // opens.
        viewModel.selectedIndex = pos
        viewModel.refresh()
        binding.textViewProvince.text = item
    }
}
