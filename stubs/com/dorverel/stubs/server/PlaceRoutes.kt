// Part of the backend stand-in: the EmployeeService paths that the app calls for a branch (place)
// account: branch sign-in, orders and their status, product availability, coupon/gift exchange.
package com.dorverel.stubs.server

@Suppress("UNCHECKED_CAST")
class PlaceRoutes(private val r: Routes) {
    private val s = r.s
    private val m = HashMap<String, Handler>()
    private fun on(vararg keys: String, h: Handler) = keys.forEach { m[it] = h }

    private fun Call.branch(): Rec {
        if (who != Who.PLACE) throw Fail(401, mapOf("message" to "Unauthenticated."))
        return me()
    }

    private fun Call.myOrder(): Rec {
        val o = s.get("orders", int("order_id"), "order")
        if (o.int("place_id") != branch().int("id")) notFound("order")
        return o
    }

    /** The app sends its date filters as dd-MM-yyyy; the records hold yyyy-MM-dd. */
    private fun Call.day(name: String) = need(name).split('-').let { if (it[0].length == 2) it.reversed().joinToString("-") else need(name) }

    private fun Call.inRange(o: Rec): Boolean {
        val day = o.str("created_at").take(10)
        return (!has("start_date") || day >= day("start_date")) && (!has("end_date") || day <= day("end_date"))
    }

    /** Marks a code used at this branch: an offer code or a gift code. */
    private fun Call.consume(code: String): Rec {
        val rec = s.table("offer_codes").firstOrNull { it.str("code") == code } ?: invalid("code", "The code is invalid.")
        val o = s.get("offers", rec.int("offer_id"), "offer")
        if (branch().int("id") !in o.ints("places")) invalid("code", "This code is not for this branch.")
        if (rec["used_at"] != null) invalid("code", "This code has already been used.")
        rec["used_at"] = s.now(); rec["status"] = "used"; rec["place_id"] = branch()["id"]
        val u = s.find("users", rec.int("user_id"))
        return r.ok("offer" to r.offer(o), "user_id" to rec["user_id"], "name" to u?.let { r.user(it)["full_name"] }, "log_id" to rec["id"],
            "exchange_count" to s.table("offer_codes").count { it.int("offer_id") == o.int("id") && it["used_at"] != null },
            "exchange_count_branch" to s.table("offer_codes").count { it.int("offer_id") == o.int("id") && it.int("place_id") == branch().int("id") },
            "data" to r.offer(o))
    }

    fun map(): Map<String, Handler> {
        on("POST places/login") {
            val p = s.table("places").firstOrNull { it.int("branch_pin") == int("branch_number") }
            if (p == null || p.str("password") != need("password")) invalid("branch_number", "These credentials do not match our records.")
            p["device_token"] = str("device_token"); p["session_uuid"] = str("uuid")
            val token = s.signIn(Who.PLACE, p.int("id"))
            s.live("receive_orders/${p["id"]}/is_active", p.str("is_active").ifEmpty { "1" })
            mapOf("id" to p["id"], "token" to token, "merchant_id" to p["user_id"])
        }
        on("GET places/is/session/expired") { r.ok("data" to (branch().int("id") == int("place_id") && branch().str("session_uuid") == need("uuid"))) }
        on("GET places/profile") {
            val p = branch()
            val merchant = s.get("users", p.int("user_id"), "merchant")
            r.user(merchant).apply {
                put("places", listOf(r.place(p, this@on))); put("place", r.place(p, this@on)); put("have_menu_place", merchant.int("have_menu") == 1)
            }
        }
        on("POST places/place/update/status") {
            val p = branch()
            if (int("place_id") != p.int("id")) notFound("place")
            p["is_active"] = need("is_active")
            s.live("receive_orders/${p["id"]}/is_active", p["is_active"])
            r.ok()
        }
        on("GET places/get/current/orders/{placeId}") {
            if (int("placeId") != branch().int("id")) notFound("place")
            r.ok("data" to s.table("orders").filter { it.int("place_id") == int("placeId") && it.str("status") in Routes.OPEN }.map { r.order(it) })
        }
        on("GET places/filter/previous/orders") {
            val list = r.previousOrders(listOf(branch().int("id")), str("filter")).filter { inRange(it) }
            r.listed(this, list, "places/filter/previous/orders", "orders", "transactions")
        }
        val rejected: Handler = {
            val list = s.table("orders").filter { it.int("place_id") == branch().int("id") && it.str("status") == "rejected" && inRange(it) }.reversed().map { r.order(it) }
            r.ok("transactions" to s.page(list, intOr("page", 1), "places/rejection/orders"))
        }
        on("GET places/rejection/orders", h = rejected)
        // The range form needs both its dates (Laravel's required rule: a blank date counts as missing).
        on("GET places/filter/rejection/orders") { need("start_date"); need("end_date"); rejected(this) }
        on("GET places/details/rejection/orders", "GET places/entry/orders") {
            // A merchant opens these from its previous orders: any order of its own places.
            val o = if (who == Who.MERCHANT) s.get("orders", int("order_id"), "order").also { if (it.int("merchant_id") != meId()) notFound("order") } else myOrder()
            r.ok().apply { putAll(r.order(o)) }
        }
        on("POST places/update/order/status") {
            val o = myOrder()
            val to = need("status")
            val next = mapOf("pending" to listOf("confirmed", "rejected"), "confirmed" to listOf("preparing", "rejected"),
                "preparing" to listOf("ready"), "ready" to listOf("delivered", "timeout"))
            if (to !in next[o.str("status")].orEmpty()) invalid("status", "The order can't go from ${o["status"]} to $to.")
            o["status"] = to; o["${to}_at"] = s.stamp(); o["updated_at"] = s.now()
            // The minutes picked (5 / 10 / 15) come with preparing.
            if (has("time_to_ready")) o["time_to_ready"] = int("time_to_ready")
            if (to == "rejected" && o.int("is_dorverel_account_used") == 1) {
                r.transaction(o.int("user_id"), o.num("total_price") - o.num("remaining_amount"), "Refund of order #${o["id"]}", o.int("place_id"), o.int("id"), "refund")
            }
            if (to == "delivered") r.transaction(o.int("merchant_id"), o.num("total_price"), "Order #${o["id"]}", o.int("place_id"), o.int("id"))
            r.liveOrder(o)
            r.notify("user", o.int("user_id"), "Order #${o["id"]}", "Your order is $to")
            r.ok("delivered_at" to o["delivered_at"], "data" to r.order(o))
        }
        on("GET places/products") {
            val p = branch()
            val off = p.ints("unavailable_items")
            val cats = s.table("menu_categories").filter { it.int("merchant_id") == p.int("user_id") }
            val items = s.table("menu_items").filter { it.int("merchant_id") == p.int("user_id") }
                .map { UserRoutes(r).menuItem(it).apply { put("is_available", if (it.int("id") in off || it.int("is_available") == 0) 0 else 1) } }
            r.ok("categories" to cats, "items" to items)
        }
        on("POST places/update/products") {
            val p = branch()
            val off = p.ints("unavailable_items").toMutableSet()
            for (item in (obj("items") as? List<Map<String, Any?>>).orEmpty()) {
                if (item.int("is_available") == 1) off -= item.int("item_id") else off += item.int("item_id")
            }
            p["unavailable_items"] = off.toList(); r.ok()
        }
        on("GET places/all/notifications/place") {
            val list = s.table("notifications").filter { it["receiver_type"] == "place" && it.int("receiver_id") == branch().int("id") }.reversed()
                .map { LinkedHashMap(it).apply { put("sender_image", r.img(it["sender_image"])) } }
            r.ok("data" to s.page(list, intOr("page", 1), "places/all/notifications/place"))
        }
        on("POST places/read/notifications/place") {
            s.table("notifications").filter { it["receiver_type"] == "place" && it.int("receiver_id") == branch().int("id") }.forEach { it["is_read"] = 1 }
            r.ok()
        }
        on("POST places/offer_consume") {
            val code = need("code")
            val payer = s.table("users").firstOrNull { it.str("wallet_code") == code || it.str("aff_code") == code }
            if (str("type") == "cashback" && payer != null) {
                // Cashback takes the user's pay code: the answer is this branch's cashback offer for that user.
                val o = r.validOffers(branch().int("id")).firstOrNull { it.int("offer_type") == 3 } ?: invalid("code", "This branch has no cashback offer.")
                r.ok("offer" to o, "user_id" to payer["id"], "name" to r.user(payer)["full_name"], "data" to o)
            } else if (str("check") == "wallet") {
                val u = payer ?: invalid("code", "The code is invalid.")
                r.ok("data" to r.user(u).apply { put("user_id", u["id"]); put("balance", u.num("balance")) }, "user_id" to u["id"], "balance" to u.num("balance"),
                    "name" to r.user(u)["full_name"], "merchant_id" to branch()["user_id"], "place_id" to branch()["id"])
            } else consume(code)
        }
        on("POST offers/store/exclusive/offer", "POST offers/store/cashback/offer") {
            val amount = num("amount")
            if (amount <= 0) invalid("amount", "The amount must be greater than 0.")
            val u = s.get("users", int("user_id"), "user")
            if (!has("percentage")) {
                if (amount > u.num("balance")) invalid("amount", "The amount is more than the user's balance.")
                r.transaction(u.int("id"), -amount, "Paid at ${branch()["title"]}", branch().int("id"), entry = "redemption")
                r.transaction(branch().int("user_id"), amount, "Wallet payment", branch().int("id"))
            } else r.transaction(u.int("id"), Math.round(amount * int("percentage")) / 100.0, "Cashback at ${branch()["title"]}", branch().int("id"), entry = "cashback")
            // Listed among the branch's previous orders: a bill's cashback, or a payment from the wallet (a redemption).
            s.add("entries", linkedMapOf("place_id" to branch()["id"], "merchant_id" to branch()["user_id"], "user_id" to u["id"],
                "type" to if (has("percentage")) "cashback" else "redemption", "entry_amount" to amount))
            r.ok("message" to "Success")
        }
        on("POST gifts/gift_use") {
            val rec = s.table("gift_codes").firstOrNull { it.str("code") == need("code") } ?: invalid("code", "The code is invalid.")
            val g = s.get("gifts", rec.int("gift_id"), "gift")
            // Any branch that the gift lists takes its code (the app lists them all).
            if (branch().int("id") !in g.ints("places_id")) invalid("code", "This gift is not for this branch.")
            if (rec.int("used") == 1) invalid("code", "This gift has already been used.")
            rec["used"] = 1; rec["used_at"] = s.now(); g["used_count"] = g.int("used_count") + 1
            r.ok("data" to LinkedHashMap(rec).apply { put("gift", g) })
        }
        return m
    }
}
