/*
 * Publishes whether the device has a network as a StateFlow. The flow starts from the active
 * network at construction and is then updated by a default-network callback registered once in
 * init.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the device has a network connection, kept current by the system's network callback. */
class AppStatusMonitor(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    /**
     * If the connectivity service is null, the flow starts false and never changes.
     */
    private val online = MutableStateFlow(connectivity?.activeNetwork != null)
    val state: StateFlow<Boolean> = online.asStateFlow()

    init {
        connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { online.value = true }
            // On loss it rechecks activeNetwork instead of writing false, since another network
            // may already be the active one.
            override fun onLost(network: Network) { online.value = connectivity.activeNetwork != null }
        })
    }
}
