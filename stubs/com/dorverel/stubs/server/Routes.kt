// Part of the backend stand-in: the views of stored records that several areas answer with (places,
// offers, users, comments, orders), and the route table built from the three areas.
package com.dorverel.stubs.server

@Suppress("UNCHECKED_CAST")
class Routes(val s: Store) {
    companion object {
        /** Minutes that a ready order waits to be picked up before the branch may mark it not delivered. */
        const val READY_PICKUP_MINUTES = 5
        /** The statuses of an order that is still open (current, not previous). */
        val OPEN = listOf("pending", "confirmed", "preparing", "ready")
    }

    fun all(): Map<String, Handler> = HashMap<String, Handler>().apply {
        putAll(UserRoutes(this@Routes).map())
        putAll(MerchantRoutes(this@Routes).map())
        putAll(PlaceRoutes(this@Routes).map())
    }

    fun ok(vararg pairs: Pair<String, Any?>): Rec =
        linkedMapOf<String, Any?>("message" to "Success", "status" to 200, "timestamp" to s.now()).apply { putAll(pairs) }

    /** A page of [items] ([per] a page) with the list also under each of [names], for the DTOs that name it so. */
    fun listed(c: Call, items: List<Any?>, path: String, vararg names: String, per: Int = 10): Rec {
        val pg = s.page(items, c.intOr("page", c.intOr("_page", 1)), path, per)
        return ok().apply { putAll(pg); names.forEach { put(it, pg["data"]) }; put("pagination", pg) }
    }

    fun here(c: Call): Pair<Double, Double> =
        (c.str("latitude") ?: c.str("lat"))?.toDoubleOrNull().let { it ?: 24.7136 } to
            ((c.str("longitude") ?: c.str("lang"))?.toDoubleOrNull() ?: 46.6753)

    fun img(name: Any?): Any? = name?.toString()?.let { if (it.startsWith("http")) it else "${s.base}/uploads/$it" }

    fun category(id: Int): Rec? = s.find("categories", id)?.let { cat ->
        LinkedHashMap(cat).apply {
            put("image", img(cat["image"])); put("photo", img(cat["image"]))
            put("children", s.table("categories").filter { it.int("parent_id") == id })
        }
    }

    fun validOffers(placeId: Int): List<Rec> = s.table("offers")
        .filter { placeId in it.ints("places") && it.str("end_date") >= s.today() && it["deleted"] != true }
        .map { offer(it) }

    fun offer(o: Rec): Rec = LinkedHashMap(o).apply {
        put("offer_image", img(o["offer_image"])); put("image", img(o["offer_image"]))
        put("place_id", o.ints("places").firstOrNull()); put("name", o["title"])
        put("is_main_offer", o["main_offer"])
    }

    fun comments(placeId: Int) = s.table("comments").filter { it.int("place_id") == placeId && it["parent_id"] == null }

    /** A place as the lists and details read it, with what depends on the caller worked out. */
    fun place(p: Rec, c: Call? = null): Rec {
        val id = p.int("id")
        val rates = comments(id).map { it.int("rate") }.filter { it > 0 }
        val offers = validOffers(id)
        val mainOffer = offers.firstOrNull { it.int("offer_type") != 3 }
        val cashback = offers.firstOrNull { it.int("offer_type") == 3 }
        val fav = c?.caller?.let { u -> s.table("favorites").any { it.int("user_id") == u.int("id") && it.int("place_id") == id } } ?: false
        val images = (p["images"] as? List<Rec>).orEmpty().map { LinkedHashMap(it).apply { put("image", img(it["image"])); put("place_id", id) } }
        val merchant = s.find("users", p.int("user_id"))
        val (lat, lng) = if (c != null) here(c) else 24.7136 to 46.6753
        val hours = hours(p)
        return LinkedHashMap(p).apply {
            remove("password")
            put("logo", img(p["logo"])); put("image", img(p["logo"]))
            put("name", p["title"]); put("place_id", id); put("place_name", p["title"]); put("taddress", p["address"])
            put("category_name", s.find("categories", p.int("category_id"))?.get("name"))
            put("place_category", category(p.int("category_id")))
            // The rows that list places (search, branches, home) show merchant_name as the place's name.
            put("merchant_name", p["title"]); put("merchant_id", p["user_id"])
            put("user", merchant?.let { user(it) })
            put("distance", s.km(lat, lng, p.num("latitude"), p.num("longitude")))
            put("is_favor", fav); put("is_favorite", if (fav) 1 else 0)
            put("reviews_average", if (rates.isEmpty()) 0.0 else rates.average()); put("rate", if (rates.isEmpty()) 0.0 else rates.average())
            put("reviews_total", rates.size); put("count_review", rates.size)
            for (i in 1..5) put("star_$i", rates.count { it == i })
            put("images", images)
            put("slider_images", images.filter { it["type"] == "slider" }.map { it["image"] })
            put("menu_images", images.filter { it["type"] == "menu" }.map { it["image"] })
            put("valid_offers", offers); put("offers", offers); put("latest_offer", offers.lastOrNull())
            put("main_offer", mainOffer); put("cashback_offer", cashback)
            put("discount", (mainOffer ?: cashback)?.int("discount") ?: 0)
            put("is_offer_3", offers.any { it.int("offer_type") == 3 })
            put("offer_replacement_records", s.table("offer_codes").count { it.int("place_id") == id && it["used_at"] != null })
            put("working_hours", hours); put("working_hours_overview", hours)
            put("places_review", comments(id).map { comment(it, c) })
            put("have_items", if (s.table("menu_items").any { it.int("merchant_id") == p.int("user_id") }) 1 else 0)
            put("is_active", p["is_active"] ?: "1")
        }
    }

    fun hours(p: Rec): List<Rec> = (p["working_hours"] as? List<Rec>) ?: (1..7).map { d ->
        linkedMapOf("id" to p.int("id") * 10 + d, "place_id" to p["id"], "day" to d, "is_closed" to "0", "is_closed_bool" to false,
            "is_24h" to "0", "open_time" to "08:00:00", "close_time" to "23:30:00", "second_open_time" to null,
            "second_close_time" to null, "is_second_period" to 0)
    }.also { p["working_hours"] = it }

    fun places(c: Call, where: (Rec) -> Boolean = { true }): List<Rec> =
        s.table("places").filter { it.int("active") == 1 && where(it) }.map { place(it, c) }.sortedBy { it.num("distance") }

    fun user(u: Rec): Rec = LinkedHashMap(u).apply {
        remove("password")
        put("full_name", "${u.str("first_name")} ${u.str("last_name")}".trim()); put("name", get("full_name"))
        put("profile_image", img(u["profile_image"])); put("image", get("profile_image"))
        put("country", s.find("countries", u.int("country_id"))); put("country_name", s.find("countries", u.int("country_id"))?.get("name"))
        put("notifications_count", s.table("notifications").count { it.int("receiver_id") == u.int("id") && it["receiver_type"] != "place" && it.int("is_read") == 0 })
        put("places", s.table("places").filter { it.int("user_id") == u.int("id") }.map { LinkedHashMap(it).apply { remove("password") } })
    }

    fun comment(cm: Rec, c: Call?): Rec {
        val likes = cm.ints("likes")
        val u = s.find("users", cm.int("user_id"))
        return LinkedHashMap(cm).apply {
            remove("likes")
            put("like_count", likes.size); put("likes_count", likes.size)
            put("like", c?.caller?.let { it.int("id") in likes } ?: false); put("is_like", get("like"))
            put("review", cm["comment"]); put("user", u?.let { user(it) })
            put("first_name", u?.get("first_name")); put("last_name", u?.get("last_name")); put("profile_image", img(u?.get("profile_image")))
            put("replies", s.table("comments").filter { it.int("parent_id") == cm.int("id") }.map { comment(it, c) })
        }
    }

    /** An order with its lines, prices and place, as the order lists and details read it. */
    fun order(o: Rec): Rec {
        val items = (o["items"] as? List<Rec>).orEmpty().map { line ->
            val mi = s.find("menu_items", line.int("id"))
            // The app sends each option as its choice (option_id) in its group (type_option_id), top-level or of a sub-item.
            val groups = (mi?.get("options") as? List<Rec>).orEmpty() + (mi?.get("subitems") as? List<Rec>).orEmpty().flatMap { (it["options"] as? List<Rec>).orEmpty() }
            val options = (line["options"] as? List<Rec>).orEmpty().map { op ->
                val choice = groups.filter { it.int("id") == op.int("type_option_id") }.flatMap { (it["option"] as? List<Rec>).orEmpty() }.firstOrNull { it.int("id") == op.int("option_id") }
                LinkedHashMap(op).apply { put("option_title", choice?.get("title") ?: op["option_title"]) }
            }
            LinkedHashMap(line).apply {
                put("item_name", mi?.get("name")); put("name", mi?.get("name")); put("menu_item_id", line["id"]); put("item_id", line["id"])
                put("description", mi?.get("description")); put("is_combo", mi?.get("is_combo"))
                put("images", (mi?.get("images") as? List<Any?>).orEmpty().map { mapOf("image_url" to img(it)) })
                put("has_offer", 0); put("new_price", mi?.get("new_price"))
                put("total_price", line.num("price_with_option").takeIf { it > 0 }?.times(line.int("quantity")) ?: (line.num("price") * line.int("quantity")))
                put("options", options); put("subitems", (mi?.get("subitems") as? List<Rec>).orEmpty())
            }
        }
        val p = s.find("places", o.int("place_id"))
        val u = s.find("users", o.int("user_id"))
        // The place's offers that the cart showed when the order was placed (its cashback offer among them).
        val had = o.ints("offer_ids").mapNotNull { s.find("offers", it) }.map { offer(it) }
        val cashback = had.firstOrNull { it.int("offer_type") == 3 }
        return LinkedHashMap(o).apply {
            remove("items")
            put("orderitems", items); put("order_items", items); put("items", items)
            put("order_id", o["id"]); put("status_order", o["status"])
            put("place", p?.let { place(it) }); put("place_name", p?.get("title")); put("logo", img(p?.get("logo")))
            put("user", u?.let { user(it) }); put("user_name", u?.let { "${it.str("first_name")} ${it.str("last_name")}" })
            put("phone", u?.get("phone"))
            put("cashier_pay", o.num("remaining_amount")); put("pay_with_dorverel", o.num("total_price") - o.num("remaining_amount"))
            put("dorverel", o["dorverel_discount"])
            put("timeout_time_unit", READY_PICKUP_MINUTES)
            put("merchant_order_time_to_ready", o["time_to_ready"]?.toString())
            put("offers", had.filter { it.int("offer_type") != 3 }); put("cashback", cashback)
            put("max", cashback?.get("max_cashback")); put("cash", o["cashback_value"])
        }
    }

    /** Writes [o]'s status where the app's listeners read it: dorverel/orders/{uuid} and the place's count. */
    fun liveOrder(o: Rec) {
        o["firebase_uuid"]?.let { s.live("orders/$it", order(o).filterKeys { k -> k != "place" && k != "user" }) }
        liveCount(o.int("place_id"))
    }

    /** Writes the count of the place's open orders, which the branch home reloads its orders on. */
    fun liveCount(placeId: Int) = s.live("places:$placeId:active_orders", s.table("orders").count { it.int("place_id") == placeId && it.str("status") in OPEN })

    /** The previous orders of [places] as the chips name them, newest first: "old" the app's closed orders, "branch" the
     *  exchanges done at the counter (cashback and wallet redemptions, with their type), anything else both. */
    fun previousOrders(places: List<Int>, filter: String?): List<Rec> {
        val orders = s.table("orders").filter { filter != "branch" && it.int("place_id") in places && it.str("status") !in OPEN }
            .map { order(it).apply { put("type", "order") } }
        val entries = s.table("entries").filter { filter != "old" && it.int("place_id") in places }
        return (orders + entries).reversed().sortedByDescending { it.str("created_at") }
    }

    fun notify(type: String, to: Int, title: String, message: String) {
        s.add("notifications", linkedMapOf("receiver_type" to type, "receiver_id" to to, "title" to title, "message" to message,
            "is_read" to 0, "sender_name" to "Dorverel", "sender_image" to "dorverel-logo.png", "action" to "order"))
    }

    /** A wallet entry: [amount] > 0 credits [userId], < 0 debits it; [entry] is the app's type_entry (gift, refund,
     *  redemption, cashback). */
    fun transaction(userId: Int, amount: Double, note: String, placeId: Int? = null, orderId: Int? = null, entry: String? = null) {
        val acc = s.get("users", userId, "user")
        acc["balance"] = acc.num("balance") + amount
        s.add("transactions", linkedMapOf("user_id" to userId, "credit" to if (amount > 0) amount else 0.0,
            "debit" to if (amount < 0) -amount else 0.0, "note" to note, "type" to if (amount > 0) "credit" else "debit", "type_entry" to entry,
            "place_id" to placeId, "order_id" to orderId, "entry_date" to s.today(), "month_year" to s.today().take(7)))
    }
}
