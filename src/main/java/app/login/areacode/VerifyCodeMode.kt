/*
 * getCode calls sendVerifyCode for BIND_PHONE and verifyCode for any other mode.
 */
package app.login.areacode

enum class VerifyCodeMode {
    LOGIN_OR_SIGN_UP,
    BIND_PHONE;
}
