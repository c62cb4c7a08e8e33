/*
 * Holds the state for picking an item: the raw and grouped item lists, plus LiveData for input
 * text, search text, the selected item and an error message.
 */
package app.login

import androidx.lifecycle.MutableLiveData

import app.viewmodel.ObservableViewModel

import com.garbefen.data.bean.Item

class ItemSelectViewModel : ObservableViewModel() {
    var items: List<Item>? = null // 原始项数据列表
    var groupedItems: List<List<Item>>? = null // 分组后的项数据

    val inputText = MutableLiveData("") // 用户输入文本
    val selectedItem = MutableLiveData<Item?>() // 用户选中的项
    val searchText = MutableLiveData("") // 用户搜索文本
    val errorMessage = MutableLiveData<String?>()

    /**
     * Does nothing while groupedItems is null; out-of-range indices throw.
     */
    fun selectItem(groupIndex: Int, itemIndex: Int) {
        groupedItems?.let { groups ->
            selectedItem.value = groups[groupIndex][itemIndex]
        }
    }
}
