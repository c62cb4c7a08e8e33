/*
 * Base ViewModel that runs coroutine requests and reports their state through three LoadingState
 * holders: message, toast and loading. httpRequest sets loading to 1, runs the block in
 * viewModelScope, and sends any exception's text to message or toast. It then resets loading to 0.
 * observeToastAndLoadingDialog connects a screen to message and loading, so callers must call it
 * before requests if they want dialogs and messages shown.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.date.showToast
import errors.ErrorMessages
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    @get:JvmName("message")
    val message: LoadingState<String> = LoadingState()
    val toast: LoadingState<Pair<Int, String>> = LoadingState()
    @get:JvmName("loading")
    val loading = LoadingState<Int>()

    // Callers also read these two in getter form.
    fun getMessage() = message
    fun getLoading() = loading

    /**
     * 常用于httpRequest进行网络请求.常用于最基础的网络请求不需要主动请求的接口
     * 是否显示加载条,注意:当页面请求次数大于1,请慎用
     * 是否使用toast提示
     */
    fun httpRequest(needLoading: Boolean = true, useToast: Boolean = false, questHandle: suspend () -> Unit) {
        if (needLoading) showLoading()
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                questHandle()
            } catch (e: Exception) {
                e.printStackTrace()
                if (useToast) {
                    postToast(0 to ErrorMessages.messageOf(e))
                } else {
                    postMessage(ErrorMessages.messageOf(e))
                }
            }
            // This runs after both success and a caught exception, so a failed request still
            // dismisses the loading dialog.
            if (needLoading) resetLoading()
        }
    }

    /**
     * The same request under the parameter names some callers use: showWaiting or bLoading for
     * needLoading, cancelable for useToast, httpRequestImpl for questHandle.
     */
    @JvmName("httpRequestNamed")
    fun httpRequest(
        showWaiting: Boolean = true, cancelable: Boolean = false, bLoading: Boolean = showWaiting,
        httpRequestImpl: suspend () -> Unit
    ) = httpRequest(bLoading, cancelable, httpRequestImpl)

    fun <T> postEvent(state: LoadingState<T>, value: T?) = state.postEvent(value)

    fun observeToastAndLoadingDialog(
        owner: LifecycleOwner, toastObserver: (message: String) -> Unit = ::showToast,
        showLoading: () -> Unit, dismissLoading: () -> Unit
    ) {
        // Only message and loading are observed here, so anything posted to toast needs its own
        // observer.
        message.observeEvent(owner, false, Observer { toastObserver(it) })
        loading.observeEvent(owner, false, Observer {
            // Any value other than 1, including 0 or null, dismisses the dialog. For example,
            // showLoading then resetLoading produces 1 and then 0, which shows and then hides it.
            when (it) {
                1 -> showLoading()
                else -> dismissLoading()
            }
        })
    }

    fun postToast(msg: Pair<Int, String>) {
        toast.postEvent(msg)
    }

    fun postMessage(msg: String) {
        message.postEvent(msg)
    }

    fun resetLoading() {
        loading.value = 0
        loading.postEvent(0)
    }

    fun showLoading() {
        loading.value = 1
    }
}
