package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.FragmentHomeBinding
import ui.BaseFragment
import home.HomeViewModel

class HomeFragment : BaseFragment() {
    lateinit var binding: FragmentHomeBinding
    val viewModel: HomeViewModel by viewModels {
        HomeViewModel.Factory(1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.run {
            // Binding observes LiveData for the view's lifetime, so updates stop when the view is
            // destroyed.
            lifecycleOwner=viewLifecycleOwner
            // This is qualified because inside run the receiver is the binding.
            setViewModel(this@HomeFragment.viewModel)
        }
        return binding.root
    }
}
