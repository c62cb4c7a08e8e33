/*
 * Shows a sign-in calendar: each calendar change writes the year and month header, then passes the
 * chosen date to SignInListViewModel so it can load that month's records. Once the view exists,
 * the view model's LiveData values are observed and copied into text views, visibility and the
 * calendar's point list, so the screen always shows what the view model last set.
 */
package signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import org.joda.time.LocalDate
import com.necer.calendar.BaseCalendar
import binding.FragmentSigninListBinding as SignInFragmentBinding
import com.necer.enumeration.DateChangeBehavior
import com.necer.painter.InnerPainter
import app.date.Logger

class SignInFragment2 : BaseFragment() {
    lateinit var binding: SignInFragmentBinding
    val viewModel: SignInListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignInFragmentBinding.inflate(layoutInflater)

        // Every selection or page turn fires this listener, and the view model decides whether a
        // new fetch is needed.
        binding.calendarView.setOnCalendarChangedListener { calendar, year, month, localDate, type ->
            onCalendarChanged(binding, calendar, year, month, localDate, type)
        }
        return binding.root
    }

    private fun onCalendarChanged(
        binding: SignInFragmentBinding,
        calendar: BaseCalendar,
        year: Int,
        month: Int,
        localDate: LocalDate,
        type: DateChangeBehavior,
    ) {
        binding.tvYearMonth.text = "$year" + "年" + "$month" + "月"
        Logger.log("calendarView", localDate)
        // The day-of-month property lets the view model find the first and last day of this date's
        // month.
        val monthData = localDate.dayOfMonth()
        viewModel.loadMonthData(monthData, localDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.title.observe(viewLifecycleOwner) { binding.tvDayAttend.text = it }
        viewModel.summary.observe(viewLifecycleOwner) { binding.tvDayNotAttend.text = it }
        viewModel.signInInfo.observe(viewLifecycleOwner) { binding.tvSignInfo.text = it }
        // INVISIBLE keeps the space in the layout. When the new day has no record, the earlier
        // sign-in text stays set but is hidden.
        viewModel.attended.observe(viewLifecycleOwner) { attended ->
            binding.imageView29.visibility = if (attended) View.VISIBLE else View.INVISIBLE
            binding.tvSignInfo.visibility = if (attended) View.VISIBLE else View.INVISIBLE
        }
        // The calendar painter must be an InnerPainter; any other painter throws ClassCastException here.
        viewModel.calendarData.observe(viewLifecycleOwner) { data ->
            (binding.calendarView.getCalendarPainter() as InnerPainter).setPointList(data)
        }
    }
}
