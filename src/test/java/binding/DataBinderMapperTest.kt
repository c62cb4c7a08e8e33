/*
 * Inflates two layouts with DataBindingUtil in a bare AppCompatActivity and checks the generated
 * binding classes. In the home layout, the included title is a binding of its own, and its view is
 * the one found in the root. In the record detail, the included insurance item is bound as well.
 * The detail binding then gets a RecordViewModel and the activity as lifecycle owner, and a change
 * to the model's info map hides the apply button.
 */
package binding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garbefen.exam.AppRun
import com.garbefen.exam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.company.RecordViewModel

/** The data-binding mapper: DataBindingUtil inflates a layout into the mapper's binding class, its included parts bound. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun inflatesTheMappersBindingsWithTheirIncludedLayoutsAndViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = activity.layoutInflater

        val home = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.home3_fragment, null, false) as BannerPageBinding
        assertTrue(home.layoutTitle is LayoutTitleBinding)
        assertSame(home.root.findViewById<View>(R.id.tvTitle), home.layoutTitle.tvTitle)
        // getBinding on the included root returns the same object, so the include is registered as
        // a binding in its own right, not just as views.
        assertSame(home.layoutTitle, DataBindingUtil.getBinding<ViewDataBinding>(home.layoutTitle.root))

        val detail = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_record_detail2, null, false) as RecordDetailBinding
        assertTrue(detail.insuranceItem is InsuranceItemBinding2)
        activity.setContentView(detail.root)
        val viewModel = RecordViewModel()
        // A binding observes LiveData only when it has a lifecycle owner; without one, the later
        // change to the info map would not reach the views.
        detail.lifecycleOwner = activity
        assertTrue(detail.setVariable(com.garbefen.exam.BR.viewmodel, viewModel))
        detail.executePendingBindings()
        assertEquals(View.VISIBLE, detail.applyButton.visibility)
        // the binding follows the view model's LiveData: the server's visible names show or hide sections
        viewModel.getInfoMap().value = mapOf("btn_yingyue" to View.GONE)
        AppRun.settle(100)
        assertEquals(View.GONE, detail.applyButton.visibility)
    }
}
