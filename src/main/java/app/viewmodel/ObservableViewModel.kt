/*
 * Lets DataBinding observe this ViewModel. Layouts register callbacks in the registry, and
 * notifyChanged tells them which field id changed.
 */
package app.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * 供 XML 数据绑定（DataBinding）使用的可观察 ViewModel。
 * 绑定表达式中修改 @Bindable 属性时调用 notifyChanged(BR.xxx)，驱动 UI 刷新。
 */
open class ObservableViewModel : BaseViewModel(), Observable {

    private val registry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.add(callback)
    }

    fun notifyChanged(fieldId: Int) {
        // Passes this ViewModel as the sender and null as the argument to every registered
        // callback.
        registry.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }
}
