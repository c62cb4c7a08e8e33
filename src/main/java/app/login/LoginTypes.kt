/*
 * Lists two login types, passing the max lengths positionally, and obtains an ActivityRouter
 * lazily on first use.
 */
package app.login

import app.date.ActivityRouter

import app.state.AppGlobals

val loginTypes = listOf(
    LoginType(
        usernameHint = "请输入您的手机号码或身份证号",
        18
    ),
    LoginType(
        usernameHint = "请输入您的手机号码",
        13
    )
)

val loginService by lazy {
    ActivityRouter.getInstance(AppGlobals.appContext, "LoginActivity")
}
