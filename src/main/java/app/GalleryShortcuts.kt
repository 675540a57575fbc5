package app

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.di.showToast as showToastDi
import app.di.setThrottledClickListener as setThrottledClickListenerDi

// The names that callers import from the package app, joined to app.di's extensions.

fun setThrottledClickListener(view: View, listener: (view: View) -> Unit) = view.setThrottledClickListenerDi(listener)

@JvmName("setThrottledClickListenerOn")
fun View.setThrottledClickListener(listener: (view: View) -> Unit) = setThrottledClickListenerDi(listener)

fun showToast(context: Context, @StringRes resId: Int) = context.showToastDi(resId)

@JvmName("showToastIn")
fun Context.showToast(@StringRes resId: Int) = showToastDi(resId)
