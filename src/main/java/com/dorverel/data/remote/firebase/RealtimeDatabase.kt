/*
 * Reads three live values from a Firebase Realtime Database: a place's active-order count, a
 * place's order-receiving flag and a user's order. Each public method builds a child reference and
 * attaches a ValueEventListener that turns snapshots into plain values for caller-supplied
 * callbacks. It then parks in suspendCancellableCoroutine, so the caller's coroutine scope sets
 * how long the listener stays attached. Database errors are only logged, and no callback reports
 * them to the caller.
 */
package com.dorverel.data.remote.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every path read here sits under the "dorverel" child of the injected reference. Each call keeps its
 * listener registered, so callbacks fire on every later change, and suspends until the calling
 * coroutine is cancelled, which removes that listener.
 */
class RealtimeDatabase @Inject constructor(
    private val myRef: DatabaseReference
) {

    private companion object {
        const val DORVEREL = "dorverel"
        const val DORVEREL_DEV = "zonakdev"
        const val PLACES = "places"
        const val ACTIVE_ORDERS = "active_orders"
        const val RECEIVE_ORDERS = "receive_orders"
        const val ORDERS = "orders"
        data class IsActive(val is_active: Int? = null)
    }

    suspend fun getPlaceCurrentOrdersCount(
        placeId: Int,
        onOrdersCountChanged: (Int) -> Unit
    ) {
        // The place segment is one child key from getRefPathForPlaceCurrentOrders, not nested
        // children.
        val ref = myRef.child(DORVEREL).child(getRefPathForPlaceCurrentOrders(placeId))
        val listener = ref
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // When the node is absent no callback fires, so the caller keeps the last
                    // count it received.
                    if (snapshot.exists()) {
                        // A null mapped value is reported as 0.
                        val orderCount = snapshot.getValue(Int::class.java) ?: 0
                        // Call the provided function with the order count
                        onOrdersCountChanged(orderCount)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Handle error
                    "getPlaceCurrentOrdersCount: ${error.message}".toLogE()
                }
            })
        // The continuation is never resumed, so this call ends only by cancellation, throwing
        // CancellationException after removing the listener added above.
        suspendCancellableCoroutine<Unit> { it.invokeOnCancellation { ref.removeEventListener(listener) } }
    }

    suspend fun getPlaceReceivingOrdersStatus(
        placeId: Int,
        onStatusChanged: (String) -> Unit
    ) {
        // For placeId 7 this listens at dorverel/receive_orders/7.
        val ref = myRef.child(DORVEREL).child(RECEIVE_ORDERS).child(placeId.toString())
        val listener = ref
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Check if the snapshot exists and retrieve the 'is_active' value correctly
                    if (snapshot.exists()) {
                        // Only a String is passed through; any other type, or a missing child, is
                        // reported as "1". For example, is_active stored as "0" yields "0", while
                        // a numeric 0, which the SDK returns as a Long, yields "1".
                        val isActiveValue = snapshot.child("is_active").value

                        // Ensure the value is a String and cast safely
                        val isActiveBoolean = when (isActiveValue) {
                            is String -> isActiveValue
                            else -> "1" // Default value if the value is not a String
                        }

                        // Call the provided function with the status string
                        onStatusChanged(isActiveBoolean)
                    } else {
                        "Snapshot does not exist for placeId: $placeId".toLogW()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Handle error
                    "getPlaceReceivingOrdersStatus: ${error.message}".toLogE()
                }
            })
        suspendCancellableCoroutine<Unit> { it.invokeOnCancellation { ref.removeEventListener(listener) } }
    }

    suspend fun getUserCurrentOrder(
        uuid: String,
        onOrderChanged: (FirebaseOrder) -> Unit,
        onOrderNotFound: () -> Unit
    ) {
        // Orders are keyed directly by uuid under dorverel/orders.
        val ref = myRef.child(DORVEREL).child(ORDERS).child(uuid)
        val listener = ref
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        // If mapping yields null, neither onOrderChanged nor onOrderNotFound runs
                        // for that event.
                        val order = snapshot.getValue(FirebaseOrder::class.java)
                        "order updated: $order".toLogE()
                        order?.let {
                            onOrderChanged(it)
                        }
                    } else {
                        "Order not found for user: $uuid".toLogE()
                        // This also runs on the first read, so a missing order is reported at once
                        // and again whenever the node is later removed.
                        onOrderNotFound()
                    }
                }

                // Only logged; neither callback runs, and the coroutine stays suspended until
                // cancelled.
                override fun onCancelled(error: DatabaseError) {
                    "getUserCurrentOrder: ${error.message}".toLogE()
                }
            })
        suspendCancellableCoroutine<Unit> { it.invokeOnCancellation { ref.removeEventListener(listener) } }
    }

    /**
     * Joins the parts with colons into a single key; for example, placeId 3 gives
     * "places:3:active_orders".
     */
    private fun getRefPathForPlaceCurrentOrders(placeId: Int): String {
        return "$PLACES:$placeId:$ACTIVE_ORDERS"
    }

    private fun getPathForPlaceCurrentOrdersDev(placeId: Int): String {
        return "$PLACES:$placeId:$ACTIVE_ORDERS"
    }
}
