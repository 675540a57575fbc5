/*
 * Tracks the device's coarse orientation in 90-degree steps from the gravity sensor and exposes it
 * as a StateFlow. It observes the lifecycle of whatever activity is current at construction and
 * listens to the sensor only between onResume and onPause. Readings are delivered on the main
 * looper. onSensorChanged maps the x and y gravity components to 0, 90, 180 or 270 and publishes
 * only changes.
 */
package ai.rendaro.apps.xootopia.components

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.components.ActivityStack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs

class RotationManager @Inject constructor(
    activityProvider: ActivityStack
): SensorEventListener, DefaultLifecycleObserver {

    /**
     * Taken from the activity that is current at construction. A null currentActivity throws,
     * while a missing sensor service leaves this null and makes the pause and resume hooks do
     * nothing.
     */
    val sensorManager: SensorManager? = activityProvider
        .let { it.currentActivity!!.getSystemService(Context.SENSOR_SERVICE) as? SensorManager }

    /**
     * Holds 0 until a reading falls clearly inside one of the bands below.
     */
    val mutableRotation = MutableStateFlow(0)
    /**
     * One of 0, 90, 180, 270
     */
    val rotation = mutableRotation.asStateFlow()

    init {
        Timber.d("RotationManager init")
        activityProvider.currentActivity!!.lifecycle.addObserver(this)
    }

    fun getRotation(): Int {
        return rotation.value
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager?.unregisterListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        sensorManager?.apply {
            // Falls back to the first listed gravity sensor when there is no default one.
            val gravitySensor = getDefaultSensor(Sensor.TYPE_GRAVITY) ?: getSensorList(Sensor.TYPE_GRAVITY)
                .takeIf { it.isNotEmpty() }
                ?.first()
            if (gravitySensor == null) {
                Timber.w("no suitable sensor to use for Sensor.TYPE_GRAVITY")
            } else {
                registerListener(this@RotationManager, gravitySensor, SensorManager.SENSOR_DELAY_NORMAL, Handler(Looper.getMainLooper()))
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]

        // Between the bands the previous value is kept. With y = 3.0, y is neither under 1.5 nor
        // over 5.5, so rotation stays as it was; a device lying flat also keeps it. For example, x
        // = 9.0 and y = 0.5 give 90, and x = 0.3 and y = -9.6 give 180.
        val threshold = 1.5f
        val thresholdX = 5.5f
        var newRotation = mutableRotation.value
        if (abs(y) < threshold) {
            if (x > threshold) {
                newRotation = 90
            } else if (x < -threshold) {
                newRotation = 270
            }
        } else if (abs(y) > thresholdX) {
            if (y > threshold) {
                newRotation = 0
            } else if (y < -threshold) {
                newRotation = 180
            }
        }

        // Writes and logs only on a real change, so collectors see a new value once per turn.
        if (newRotation != mutableRotation.value) {
            mutableRotation.value = newRotation
            Timber.d("onRotationChanged x: %.2f y: %.2f z: %.2f; rotation %d", event.values[0], event.values[1], event.values[2], newRotation)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

}
