/*
 * Top-level helpers used across the app: screen-unit conversion, cache file naming, URL trimming,
 * toasts, throttled clicks, keyboard and back-press wiring, view padding and rotation, and
 * Filament vector and matrix math. Every toast helper ends in Context.showToast(CharSequence,
 * Int), which builds through ToastHelper and then shows ToastHelper.toast. The math helpers keep
 * no state; toNdc and toTextureCoords undo each other, and unprojectWithCamera uses the Float3
 * times operator to divide by w.
 */
@file:JvmName("AppExtensionsKt")

package app.di

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.cache.BlobCache
import app.config.ConverterDispatchers
import app.config.DebouncedClickListener
import app.config.FunctionClickListener
import app.config.ToastHelper
import app.scene.nodes.ContentNode
import app.webview.BannerConfigType
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat3
import com.google.android.filament.utils.Mat4
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import mathutils.VectorUtils
import serialization.Serializer
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Rounds up using the system display density, so 10 at density 2.625 gives 26.25 and then 27.
 */
fun Number.dpToPx(): Int = ceil(this.toDouble() * Resources.getSystem().displayMetrics.density).toInt()

val String.cacheFileName: String
    get() {
        var cacheName = try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(toByteArray(charset("UTF-8")))
            val messageDigest = digest.digest()
            val number = BigInteger(1, messageDigest)
            val md5 = StringBuilder(number.toString(16))
            // BigInteger drops leading zero digits, so the hex is padded back to 32 characters.
            while (md5.length < 32) {
                md5.insert(0, "0")
            }
            md5.toString()
        } catch (e: Exception) {
            UUID.randomUUID().toString().trim { it <= ' ' }.replace("-", "")
        }
        cacheName += ".down"
        val lastSlash = lastIndexOf("/")
        // A slash only at index 0 does not count, so such strings keep the hashed name.
        if (lastSlash > 0) {
            var lastPortion = substring(lastSlash + 1)
            val firstQuestionMark = lastPortion.indexOf("?")
            // A segment that starts with '?' is kept whole.
            if (firstQuestionMark > 0) {
                lastPortion = lastPortion.substring(0, firstQuestionMark)
            }
            if (lastPortion.contains(".")) {
                cacheName = lastPortion
            }
        }
        return cacheName
    }

// Rotation matrix of the quaternion q
fun toMatrix4(q: Float4): Mat4 {
    // The 1 - 2(...) diagonal holds only for a unit quaternion. The translation entries are zero
    // and the homogeneous entry is 1, so the matrix only rotates.
    return Mat4.fromFloats(
        1 - 2 * (q.y * q.y + q.z * q.z),
        2 * q.x * q.y - 2 * q.z * q.w,
        2 * q.y * q.w + 2 * q.x * q.z,
        0f,

        2 * q.x * q.y + 2 * q.z * q.w,
        1 - 2 * (q.x * q.x + q.z * q.z),
        2 * q.y * q.z - 2 * q.x * q.w,
        0f,

        2 * q.x * q.z - 2 * q.y * q.w,
        2 * q.w * q.x + 2 * q.z * q.y,
        1 - 2 * (q.x * q.x + q.y * q.y),
        0f,

        0f,
        0f,
        0f,
        1f
    )
}

/**
 * Reads the whole blob for url into a heap buffer on the IO dispatcher. Any first failure,
 * including a null blob, gets exactly one retry, and a second failure is thrown to the caller.
 */
suspend fun loadBufferFromCache(url: String, blobCache: BlobCache): Buffer = withContext(ConverterDispatchers.ioDispatcher) {
    val block = suspend {
        ByteBuffer.wrap(blobCache.get(url)!!.readBytes())
    }
    kotlin.runCatching {
        block() // fails once the remote input stream has been consumed
    }.getOrElse {
        block() // read again from the stored copy
    }
}

/**
 * Works on a snapshot of the replay cache, where index 0 is the oldest replayed value. An empty
 * cache, or a negative or too-large index, gives null.
 */
fun <T> SharedFlow<T>.getItemOrNull(index: Int = 0): T? {
    val lastList = replayCache
    return if (index in 0 until lastList.size) lastList[index] else null
}

/**
 * Keeps the text before the first '?' and, if asked, drops one trailing slash: "a/b/?x=1" gives
 * "a/b", while "a//" gives "a/".
 */
fun String.stripQueryString(stripTrailingSlash: Boolean = false): String {
    return run {
        var str = split("?")[0]
        if (stripTrailingSlash) {
            if (str.endsWith("/")) {
                str = str.substring(0, str.length - 1)
            }
        }
        return@run str
    }
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.showToastText(text: CharSequence, duration: Int) = requireContext().showToast(text, duration)

fun Fragment.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToastRes(requireContext(), resId, duration)
}

/**
 * Both this extension and the top-level showFragmentToast compile to a static
 * showFragmentToast(Fragment, int, int), so this one needs its own JVM name.
 */
@JvmName("showFragmentToastOf")
fun Fragment.showFragmentToast(@StringRes resId: Int, length: Int = Toast.LENGTH_SHORT) = showToast(resId, length)

fun showFragmentToast(fragment: Fragment, @StringRes resId: Int, length: Int = Toast.LENGTH_SHORT) =
    fragment.showToast(resId, length)

fun showToastRes(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.showToast(resId, duration)
}

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getText(resId), duration)
}

/**
 * Replaces any existing click listener. Clicks pass through DebouncedClickListener with 1000L as
 * its interval.
 */
fun View.setThrottledClickListener(listener: (view: View) -> Unit) {
    setOnClickListener(
        DebouncedClickListener(
            FunctionClickListener(listener),
            1000L
        )
    )
}

/**
 * Turns 0..1 coordinates with y pointing down into -1..1 with y pointing up: (0.25, 0.25) gives
 * (-0.5, 0.5).
 */
fun toNdc(point: Float2): Float2 {
    val x = point.x * 2f - 1f
    val y = -(point.y * 2f - 1f)
    return Float2(x, y)
}

// Maps a world-space point into the camera's normalized projection space
fun Float3.unprojectWithCamera(camera: ContentNode): Float3 {
    val modelMatrix = camera.slot.transform
    val filamentCamera = camera.controller.camera

    // The reciprocal of each basis column's length undoes that axis's scale.
    val scaleFactorX = 1 / sqrt(modelMatrix.col0.x * modelMatrix.col0.x + modelMatrix.col0.y * modelMatrix.col0.y + modelMatrix.col0.z * modelMatrix.col0.z)
    val scaleFactorY = 1 / sqrt(modelMatrix.col1.x * modelMatrix.col1.x + modelMatrix.col1.y * modelMatrix.col1.y + modelMatrix.col1.z * modelMatrix.col1.z)
    val scaleFactorZ = 1 / sqrt(modelMatrix.col2.x * modelMatrix.col2.x + modelMatrix.col2.y * modelMatrix.col2.y + modelMatrix.col2.z * modelMatrix.col2.z)

    // The scale is negated because negativeTranslation below is origin minus point. The two sign
    // flips cancel, giving R⁻¹(point − origin) / scale.
    val scaleFactor = Float3(
        -scaleFactorX,
        -scaleFactorY,
        -scaleFactorZ
    )

    var rotationMatrix = Mat3(
        VectorUtils.normalize(
            Float3(
                modelMatrix.col0.x,
                modelMatrix.col0.y,
                modelMatrix.col0.z
            )
        ),
        VectorUtils.normalize(
            Float3(
                modelMatrix.col1.x,
                modelMatrix.col1.y,
                modelMatrix.col1.z
            )
        ),
        VectorUtils.normalize(
            Float3(
                modelMatrix.col2.x,
                modelMatrix.col2.y,
                modelMatrix.col2.z
            )
        )
    )
    // The normalized columns give the rotation alone, and inverting it maps world directions into
    // camera space.
    rotationMatrix = VectorUtils.invertMatrix3(rotationMatrix)

    val negativeTranslation = Float3(
        modelMatrix.col3.x - x,
        modelMatrix.col3.y - y,
        modelMatrix.col3.z - z
    )

    var resultPoint = rotationMatrix.transform(negativeTranslation)
    resultPoint = Float3(resultPoint.x * scaleFactor.x, resultPoint.y * scaleFactor.y, resultPoint.z * scaleFactor.z)

    // The camera fills the 16 doubles, which are narrowed to floats for Mat4.
    val list = filamentCamera.getProjectionMatrix(DoubleArray(16))
    val p = Mat4.fromFloats(*list.map { it.toFloat() }.toFloatArray())

    // Uses the Float3 times operator below, which divides by w.
    return resultPoint * p
}

// Homogeneous transform, divided by w
operator fun Float3.times(mat4: Mat4): Float3 {
    // If w is zero, the components become infinite or NaN.
    val result = mat4.transform(Float4(this, 1.0f))
    return Float3(result.x / result.w, result.y / result.w, result.z / result.w)
}

// Homogeneous 2D transform, divided by z
operator fun Float2.times(mat3: Mat3): Float2 {
    // If z is zero, the components become infinite or NaN.
    val point3D = Float3(x, y, 1.0f)
    val result = mat3.transform(point3D)
    return Float2(result.x / result.z, result.y / result.z)
}

/**
 * Inverse of toNdc: (-0.5, 0.5) gives back (0.25, 0.25).
 */
fun toTextureCoords(point: Float2): Float2 {
    val textureCoords = Float2(
        (point.x + 1f) / 2f,
        (-point.y + 1f) / 2f
    )
    return textureCoords
}

/**
 * Suspends until the first non-null value arrives; first throws if the flow completes without one.
 */
suspend fun <T> Flow<T>.awaitFirstValue(): T = first { it != null }!!

fun BannerConfigType.toJsonString(): String {
    return Serializer.gson.toJson(this)
}

/**
 * Shows whatever ToastHelper.toast holds after build. runCatching swallows any exception from
 * show, so a failed toast is silent.
 */
fun Context.showToast(text: CharSequence, duration: Int) {
    ToastHelper.Builder(this)
        .message(text)
        .duration(duration)
        .build()
    kotlin.runCatching {
        ToastHelper.toast?.show()
    }
}

/**
 * Focus is requested first because the input method attaches to the focused view.
 */
fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

/** The top inset of the window, as top padding. */
fun View.applyTopInset(inset: Int) = setPaddingTop(inset)

/** For Java callers: [showToast] of a fragment, with its default duration when bit 2 of defaults is set. */
fun showMessage(fragment: Fragment, @StringRes resId: Int, duration: Int, defaults: Int) =
    if (defaults and 2 != 0) fragment.showToast(resId) else fragment.showToast(resId, duration)

/**
 * The left, right and bottom padding stay as they are.
 */
fun View.setPaddingTop(paddingTop: Int) {
    setPadding(this.paddingLeft, paddingTop, this.paddingRight, this.paddingBottom)
}

/**
 * With an owner, the callback runs only while the owner is started and is removed when it is
 * destroyed. Without one, it stays until remove() is called. The lambda's receiver is the
 * callback, so it can disable or remove itself.
 */
fun OnBackPressedDispatcher.addBackCallback(
        owner: LifecycleOwner? = null,
        enabled: Boolean = true,
        onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    return callback
}

/**
 * The argument is an absolute target angle, not a delta, because animateRotationBy subtracts the
 * current rotation.
 */
fun View.rotate(degrees: Int) {
    animateRotationBy(degrees.toFloat())
}

fun View.animateRotationBy(deg: Float) {
    // Example: current rotation 350 and target 10 give -340, which the loops turn into +20.
    var degrees = deg - rotation
    // Take the shortest way round the circle to the target angle
    while (degrees > 181) degrees -= 360
    while (degrees < -181) degrees += 360

    animate().rotationBy(degrees).start()
}
