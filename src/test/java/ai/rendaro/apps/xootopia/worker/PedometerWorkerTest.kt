/*
 * Checks that enqueuing PedometerWorker makes WorkManager build and start it, that the worker
 * registers itself for step counter events, and that a reading is saved to preferences while the
 * work stays running.
 */
package ai.rendaro.apps.xootopia.worker

import ai.rendaro.apps.xootopia.XooApplication
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class PedometerWorkerTest {

    /**
     * WorkManager sets itself up on demand from XooApplication's configuration, so the worker is built by the
     * graph's HiltWorkerFactory; it listens to the step counter and saves each reading.
     */
    @Test
    fun workManagerRunsTheWorkerWhichSavesEachReading() {
        val app = RuntimeEnvironment.getApplication() as XooApplication
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = shadowOf(sensorManager)
        // Adds a step counter, so getDefaultSensor finds one and the worker has a sensor to listen
        // to.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        val request = OneTimeWorkRequest.from(PedometerWorker::class.java)
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Polls for up to 10 seconds, idling the main looper and sleeping 50 ms between checks,
        // until a listener registers; if none does, single below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (sensors.listeners.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(sensors.listeners.single() is PedometerWorker)

        val stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // A reading of 1234 steps must be stored as the int 1234 under stepSinceBoot.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(1234f)).build())
        assertEquals(1234, app.preferenceStore.preferences.getInt("stepSinceBoot", 0))
        // doWork stays suspended while it listens.
        assertEquals(WorkInfo.State.RUNNING, workManager.getWorkInfoById(request.id).get().state)
        // Cancels the still running work and waits until the cancel is applied, so the work does
        // not outlive the test.
        workManager.cancelWorkById(request.id).result.get()
    }
}
