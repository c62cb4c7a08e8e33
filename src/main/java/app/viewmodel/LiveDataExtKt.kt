/*
 * Helpers that assign LiveData values conditionally or as one-shot events.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueIfChanged(value: T) {
    // Values are compared with equals, so assigning an equal value sends no update to observers.
    if (value != this.value) {
        this.value = value
    }
}

fun <T> LoadingState<T>.postEvent(value: T?) {
    // After the first assignment, the value is set back to null, so only reactions to that first
    // assignment see the value.
    this.value = value
    this.value = null
}
