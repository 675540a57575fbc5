/*
 * Tracks every network the system reports through a connectivity callback and exposes whether at
 * least one of them currently has internet. Each callback updates a map of per-network states
 * keyed by network handle and then recomputes a single boolean held in a state flow. Callers
 * either read that boolean directly or suspend until it turns true.
 */
package app.components

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NetworkMonitor @Inject constructor(
    app: Application,
) {

    /**
     * A network counts as online only when it is neither blocked nor losing, and its capabilities
     * report both validated and internet.
     */
    class NetworkState(
        network: Network,
    ) {
        val handle: Long = network.networkHandle
        var blocked = false
        var losing = false
        var capabilities: NetworkCapabilities? = null

        /**
         * 是否具有网络
         */
        fun hasInternet() = !blocked && !losing && capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            && capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private val connectivityManager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkStates = mutableMapOf<Long, NetworkState>()
    /**
     * Starts as false, so the monitor reports offline until a callback shows otherwise.
     */
    private val connectedFlow = MutableStateFlow(false)

    init {
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Timber.d("Network onAvailable.${network.networkHandle}")
                    // A fresh state has no capabilities, so this network stays offline until
                    // onCapabilitiesChanged arrives for the same handle.
                    networkStates[network.networkHandle] = NetworkState(network)
                    updateConnectedState()
                }

                override fun onUnavailable() {
                    Timber.d("Network onUnavailable.")
                    // Drops every tracked network, which forces the state to offline.
                    networkStates.clear()
                    updateConnectedState()
                }

                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    Timber.d("blocked changed:${network.networkHandle} : $blocked")
                    // Events for handles that are not in the map are ignored, but the connected
                    // state is still recomputed.
                    networkStates[network.networkHandle]?.let {
                        it.blocked = blocked
                    }
                    updateConnectedState()
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    Timber.d("Network onLosing.${network.networkHandle}")
                    networkStates[network.networkHandle]?.let {
                        it.losing = true
                    }
                    updateConnectedState()
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities,
                ) {
                    Timber.d("Network onCapabilitiesChanged -> ${network.networkHandle}")
                    networkStates[network.networkHandle]?.let {
                        it.capabilities = networkCapabilities
                    }
                    updateConnectedState()

                }

                override fun onLost(network: Network) {
                    Timber.d("Network onLost.${network.networkHandle}")
                    networkStates.remove(network.networkHandle)
                    updateConnectedState()
                }
            })
    }

    private fun updateConnectedState() {
        // True if any tracked network has internet, and false when the map is empty.
        val connected = networkStates.any {
            it.value.hasInternet()
        }
        connectedFlow.value = connected
    }

    val isConnected
        get() = connectedFlow.value

    /**
     * Returns at once if already connected, because a state flow hands its current value to first.
     */
    suspend fun waitForNetworkAvailable() {
        // suspends until the connected flow emits true
        connectedFlow.first { online -> online }
    }
}
