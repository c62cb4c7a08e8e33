package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of one-shot events (see [postEvent]). Null values are never handed to observers.
 */
class LoadingState<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /**
     * With sticky false, a value set before this call is not delivered; only later ones are.
     */
    fun observeEvent(owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
        val since = if (sticky) -1 else version
        observe(owner) {
            if (it != null && version > since) observer.onChanged(it)
        }
    }
}
