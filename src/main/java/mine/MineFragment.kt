package mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.state.AppGlobals
import base.BaseFragment
import binding.MineFragmentBinding
import com.garbefen.data.bean.LoginBean
import ext.getVersionName

/**
 * 我的: the logged-in user's name and phone, phone and password changes, settings, log-out.
 */
class MineFragment : BaseFragment() {

    private lateinit var binding: MineFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            changePhoneView.setOnClickListener {
                startActivity(Intent(requireContext(), ChangePhoneActivity::class.java))
            }
            changePasswordView.setOnClickListener {
                startActivity(Intent(requireContext(), ChangePwdActivity::class.java))
            }
            settingView.setOnClickListener {
                startActivity(Intent(requireContext(), SettingActivity::class.java))
            }
            logoutButton.setOnClickListener { confirmLogout(requireActivity()) }
            versionText.text = getVersionName(requireContext())
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every log-in keeps the user's LoginBean, a phone change updates it and log-out drops it.
        val user = AppGlobals.cache.getObject("user") as? LoginBean
        binding.nameText.text = user?.uname
        binding.phoneText.text = user?.utel
    }
}
