/*
 * Keeps the device's step-counter reading current while the work runs. It registers itself as the
 * listener for the default step counter, then stores each reading in preferences under
 * "stepSinceBoot" and pushes it into a state flow. It then collects that flow until the work is
 * cancelled, and a finally block removes the listener. The saved value also seeds the flow, so a
 * new instance starts from the last stored count.
 */
package ai.rendaro.apps.xootopia.worker

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.PreferenceStore
import app.config.ConverterDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import timber.log.Timber

class PedometerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val preferenceStore: PreferenceStore
) : CoroutineWorker(context, workerParameters), SensorEventListener {

    /**
     * Starts from the last stored reading, or 0 when none was ever saved.
     */
    private val stepFlow = MutableStateFlow(
        preferenceStore.preferences.getInt(
            "stepSinceBoot",
            0
        )
    )
    private val notificationManager = NotificationManagerCompat.from(context)
    private lateinit var sensorManager: SensorManager
    private var stepSensor: Sensor? = null

    override suspend fun doWork(): Result {
        return withContext(ConverterDispatchers.ioDispatcher) {
            // register sensor
            Timber.d("registerSensor")
            sensorManager = applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            if (stepSensor != null) {
                try {
                    // Drops any earlier registration of this listener before adding it, so it is
                    // not registered twice; a failure here is only logged.
                    sensorManager.unregisterListener(this@PedometerWorker)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                sensorManager.registerListener(
                    this@PedometerWorker,
                    stepSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            } else {
                // With no sensor the worker still collects below, so it keeps running with the
                // stored value.
                Timber.w("no default step counter sensor found")
            }

            try {
                // A StateFlow never completes, so this suspends until the worker is cancelled and
                // only logs each value.
                stepFlow.collectLatest { step ->
                    Timber.d("step flow collect -- $step")
                }
            } finally {
                sensorManager.unregisterListener(this@PedometerWorker)
            }

            Result.success()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do nothing
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Locks on the class, so readings from any instance are stored and published one at a
        // time.
        synchronized(PedometerWorker::class.java) {
            // A step counter reports a cumulative float count since the last reboot; it is cut to
            // an Int and replaces the stored value rather than adding to it.
            val step = event.values[0].toInt()
            preferenceStore.preferences.edit {
                putInt(
                    "stepSinceBoot",
                    step
                )
            }
            stepFlow.value = step
        }
    }
}
