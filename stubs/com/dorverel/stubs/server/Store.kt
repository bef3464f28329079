// Part of the backend stand-in: the in-memory state (tables of JSON records seeded from seed.json),
// sign-in tokens, paging in the LaravelPagination shape, and the writes to the realtime-database tree
// (the firebase stand-in) where the real backend would make them.
package com.dorverel.stubs.server

import com.google.firebase.database.FirebaseDatabase
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.cos
import kotlin.math.sqrt

typealias Rec = MutableMap<String, Any?>

fun Map<String, Any?>.int(k: String): Int = (this[k] as? Number)?.toInt() ?: this[k]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
fun Map<String, Any?>.num(k: String): Double = (this[k] as? Number)?.toDouble() ?: this[k]?.toString()?.toDoubleOrNull() ?: 0.0
fun Map<String, Any?>.str(k: String): String = this[k]?.toString() ?: ""
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.ints(k: String): List<Int> = (this[k] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }

class Store(seed: String) {
    @Suppress("UNCHECKED_CAST")
    val db: MutableMap<String, Any?> = copy(Moshi.Builder().build().adapter(Any::class.java).fromJson(seed)) as Rec
    val tokens = HashMap<String, Pair<Who, Int>>()
    val uploads = HashMap<String, ByteArray>()
    var base = "http://127.0.0.1:8470"

    private fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().apply { v.forEach { (k, x) -> put(k.toString(), copy(x)) } }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        is Double -> if (v % 1.0 == 0.0 && kotlin.math.abs(v) < 1e15) v.toLong() else v
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    fun table(name: String): MutableList<Rec> = db.getOrPut(name) { ArrayList<Rec>() } as MutableList<Rec>
    fun find(name: String, id: Int): Rec? = table(name).firstOrNull { it.int("id") == id }
    fun get(name: String, id: Int, what: String = name): Rec = find(name, id) ?: notFound(what)
    fun add(name: String, rec: Rec): Rec {
        rec["id"] = (table(name).maxOfOrNull { it.int("id") } ?: 0) + 1
        rec.putIfAbsent("created_at", stamp()); rec.putIfAbsent("insertdate", rec["created_at"])
        table(name) += rec
        return rec
    }

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    /** Now as the app reads created_at, confirmed_at, preparing_at, ready_at and insertdate: ISO in UTC, six fraction digits. */
    fun stamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    fun today(): String = now().take(10)

    /** A new offer, gift or pay code: six characters, as the branch apps send the first six of a scanned or typed code. */
    fun newCode(): String = generateSequence { UUID.randomUUID().toString().take(6).uppercase() }
        .first { c -> listOf("offer_codes", "gift_codes").none { t -> table(t).any { it.str("code") == c } } && table("users").none { it.str("wallet_code") == c } }

    fun signIn(who: Who, id: Int): String = UUID.randomUUID().toString().also { tokens[it] = who to id }

    fun session(placeToken: String?, token: String?): Pair<Who?, Rec?> {
        val (who, id) = tokens[placeToken ?: token ?: return null to null] ?: return null to null
        return who to (if (who == Who.PLACE) find("places", id) else find("users", id))
    }

    /** [list] cut to [page] in the LaravelPagination shape (data, current_page, last_page, total, ...). */
    fun page(list: List<Any?>, page: Int, path: String, per: Int = 10): Rec {
        val last = maxOf(1, (list.size + per - 1) / per)
        val from = (page - 1) * per
        val items = list.drop(from).take(per)
        val url = { p: Int -> "$base/api/$path?page=$p" }
        return linkedMapOf(
            "current_page" to page, "data" to items, "first_page_url" to url(1), "from" to if (items.isEmpty()) null else from + 1,
            "last_page" to last, "lastPage" to last, "last_page_url" to url(last),
            "next_page_url" to if (page < last) url(page + 1) else null, "prev_page_url" to if (page > 1) url(page - 1) else null,
            "path" to "$base/api/$path", "per_page" to per, "to" to if (items.isEmpty()) null else from + items.size,
            "total" to list.size, "links" to emptyList<Any>(),
        )
    }

    fun upload(file: Pair<String, ByteArray>?): String {
        val (name, bytes) = file ?: invalid("image", "The image field is required.")
        val key = "${uploads.size + 1}-${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        uploads[key] = bytes
        return "$base/uploads/$key"
    }

    /** Kilometres between two points (equirectangular; fine at city scale). */
    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val x = Math.toRadians(lng2 - lng1) * cos(Math.toRadians((lat1 + lat2) / 2))
        val y = Math.toRadians(lat2 - lat1)
        return Math.round(sqrt(x * x + y * y) * 6371.0 * 100) / 100.0
    }

    /** The realtime-database tree that the app listens to, under dorverel/. */
    fun live(path: String, value: Any?) {
        FirebaseDatabase.getInstance().reference.child("dorverel").child(path).setValue(value)
    }
}
