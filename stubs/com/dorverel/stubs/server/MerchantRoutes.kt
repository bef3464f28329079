// Part of the backend stand-in: the MerchantService paths that the app calls (merchant sign-in and
// account, places and their images, offers, statistics, wallet, delivery runners and settings).
package com.dorverel.stubs.server

@Suppress("UNCHECKED_CAST")
class MerchantRoutes(private val r: Routes) {
    private val s = r.s
    private val m = HashMap<String, Handler>()
    private fun on(vararg keys: String, h: Handler) = keys.forEach { m[it] = h }

    private fun Call.myPlace(key: String = "id"): Rec {
        val p = s.get("places", int(key), "place")
        // A branch signed in with its own token reads its own place.
        if (p.int("user_id") != meId() && !(who == Who.PLACE && p.int("id") == meId())) notFound("place")
        return p
    }

    private fun Call.myPlaceIds(): List<Int> = s.table("places").filter { it.int("user_id") == meId() }.map { it.int("id") }

    private fun Call.savePlace(p: Rec): Rec {
        need("title"); need("latitude"); need("longitude")
        for (k in listOf("title", "address", "latitude", "longitude", "phone", "whatsapp")) if (has(k)) p[k] = obj(k)
        p["title_ar"] = p["title"]; p["title_en"] = p["title"]
        if (has("password")) {
            if (str("password") != str("password_confirmation")) invalid("password", "The password confirmation does not match.")
            p["password"] = str("password")
        }
        (obj("working_hours") as? List<Map<String, Any?>>)?.let { days ->
            p["working_hours"] = days.mapIndexed { i, d -> LinkedHashMap(d).apply { put("id", p.int("id") * 10 + i + 1); put("place_id", p["id"]) } }
        }
        return p
    }

    /** The merchant's wallet: its rows in the app's words (type order, cashback, redemption or withdraw, with their amounts;
     *  month_year is the month's number) and each month's totals (monthly_amount). */
    private fun Call.transactions(): Rec {
        val year = str("year")
        val places = if (has("place_id")) listOf(int("place_id")) else myPlaceIds()
        // Its own entries for delivered orders and withdrawals, and its customers' entries at its places that belong to no order:
        // cashback, and wallet payments (the merchant's own credit for these stays out, so that each lists once, with its customer).
        val list = s.table("transactions").filter {
            (if (it.int("user_id") == meId()) it["order_id"] != null || it.num("debit") > 0 else it.int("place_id") in places && it["order_id"] == null) &&
                (year == null || it.str("entry_date").startsWith(year)) && (!has("place_id") || it.int("place_id") == int("place_id"))
        }.reversed().map { t -> walletRow(t) }
        val months = list.groupBy { it.str("month_year") }.map { (month, rows) ->
            val orders = rows.filter { it["type"] == "order" }
            linkedMapOf("month" to month, "total" to rows.sumOf { it.num("final_total") }, "total_orders" to orders.size,
                "total_entry_amount" to orders.sumOf { it.num("entry_amount") }, "cashier_pay" to orders.sumOf { it.num("remaining_amount") },
                "dorverel_pay" to orders.sumOf { it.num("total_price") - it.num("remaining_amount") }, "dorverel" to orders.sumOf { it.num("amount") })
        }
        return r.listed(this, list, "user/filter_transactions/merchant", "transactions").apply { put("monthly_amount", months) }
    }

    /** A row's amounts: for an order its total (entry_amount), what the cashier took (remaining_amount), Dorverel's commission
     *  (amount) and what Dorverel owes the merchant for it (final_total: paid through Dorverel less the commission); cashback
     *  given is owed to Dorverel, a wallet payment to the merchant. */
    private fun Call.walletRow(t: Rec): Rec = LinkedHashMap(t).apply {
        val o = if (t["order_id"] != null) s.find("orders", t.int("order_id")) else null
        put("month_year", t.str("entry_date").drop(5).take(2))
        put("user", s.find("users", o?.int("user_id") ?: t.int("user_id"))?.let { r.user(it) })
        when {
            o != null -> {
                put("type", "order"); put("entry_amount", o.num("total_price")); put("total_price", o.num("total_price"))
                put("remaining_amount", o.num("remaining_amount")); put("amount", o.num("dorverel_discount"))
                put("final_total", o.num("total_price") - o.num("remaining_amount") - o.num("dorverel_discount"))
            }
            t.int("user_id") == meId() -> { put("type", "withdraw"); put("amount", t.num("debit")) }
            t.num("credit") > 0 -> { put("type", "cashback"); put("amount", t.num("credit")); put("final_total", -t.num("credit")) }
            else -> { put("type", "redemption"); put("entry_amount", t.num("debit")); put("final_total", t.num("debit")) }
        }
    }

    private fun delivery(): Rec = (s.db.getOrPut("delivery_settings") { linkedMapOf<String, Any?>() } as Rec)

    fun map(): Map<String, Handler> {
        on("POST auth/login/merchant") {
            val name = need("username")
            val u = s.table("users").firstOrNull { it["type"] == "partner" && (it.str("username") == name || it.str("email").equals(name, true)) }
            if (u == null || u.str("password") != need("password")) invalid("username", "These credentials do not match our records.")
            u["device_token"] = str("device_token")
            r.ok("data" to s.signIn(Who.MERCHANT, u.int("id")))
        }
        on("POST auth/merchant_signup") {
            val email = need("email"); need("name")
            if (s.table("users").any { it.str("email").equals(email, true) }) invalid("email", "The email has already been taken.")
            if (need("password") != str("confirm_password")) invalid("password", "The password confirmation does not match.")
            val u = s.add("users", linkedMapOf("type" to "partner", "is_partner" to 1, "first_name" to str("name"), "last_name" to "",
                "username" to email, "email" to email, "phone" to str("phone"), "password" to str("password"),
                "category_id" to obj("category_id"), "sub_category_id" to obj("sub_category_id"), "company_register_id" to str("company_register_id"),
                "website" to str("website"), "balance" to 0.0, "country_id" to 1))
            r.ok("token" to s.signIn(Who.MERCHANT, u.int("id")), "user" to r.user(u))
        }
        on("GET user/profile") {
            val u = r.user(me()).apply { put("places", s.table("places").filter { it.int("user_id") == meId() }.map { r.place(it, this@on) }) }
            r.ok("data" to u, "notifications" to u["notifications_count"])
        }
        on("GET user/merchant_data") { r.user(me()) }
        on("PUT user/merchant_data") {
            str("name")?.let { me()["first_name"] = it; me()["last_name"] = "" }
            for (k in listOf("email", "phone", "company_register_id", "website")) str(k)?.let { me()[k] = it }
            str("category_id")?.let { me()["category_id"] = obj("category_id") }
            str("sub_category_id")?.let { me()["sub_category_id"] = obj("sub_category_id") }
            if (has("password")) {
                if (str("password") != str("confirm_password")) invalid("password", "The password confirmation does not match.")
                me()["password"] = str("password")
            }
            r.user(me())
        }
        on("GET places/{id}") { r.place(myPlace(), this) }
        on("POST places") {
            val p = s.add("places", linkedMapOf("user_id" to meId(), "active" to 1, "is_active" to "1", "category_id" to me()["sub_category_id"],
                "branch_pin" to (s.table("places").maxOf { it.int("branch_pin") } + 1), "images" to ArrayList<Rec>(), "view_count" to 0))
            r.place(savePlace(p), this)
        }
        on("PUT places/{id}") { r.place(savePlace(myPlace()), this) }
        on("GET places/my_places_id_title") { s.table("places").filter { it.int("user_id") == meId() }.map { mapOf("id" to it["id"], "title" to it["title"], "active" to it["active"]) } }
        on("POST places/{id}/image") {
            val p = myPlace()
            val images = (p["images"] as? MutableList<Rec>) ?: ArrayList<Rec>().also { p["images"] = it }
            val img = linkedMapOf<String, Any?>("id" to (s.table("places").flatMap { it["images"] as? List<Rec> ?: emptyList() }.maxOfOrNull { it.int("id") } ?: 0) + 1,
                "place_id" to p["id"], "image" to s.upload(files["image"] ?: files.values.firstOrNull()), "type" to (str("type") ?: "slider"))
            images += img; img
        }
        on("DELETE places/{id}/image/{image_id}") {
            val images = myPlace()["images"] as? MutableList<Rec> ?: notFound("image")
            if (!images.removeAll { it.int("id") == int("image_id") }) notFound("image")
            r.ok("message" to "Image deleted")
        }
        on("GET menu/filter/item") {
            val list = s.table("menu_items").filter { it.int("merchant_id") == meId() && it.int("menu_id") == int("category_id") }.map { UserRoutes(r).menuItem(it) }
            r.listed(this, list, "menu/filter/item", "items")
        }
        on("POST offers") {
            val places = (obj("places") as? List<Any?>).orEmpty().mapNotNull { it.toString().toDoubleOrNull()?.toInt() }
            if (places.isEmpty()) invalid("places", "The places field is required.")
            if (places.any { it !in myPlaceIds() }) invalid("places", "The selected places is invalid.")
            need("title"); need("start_date"); need("end_date")
            val type = int("offer_type")
            if (type == 1 && num("discount") !in 1.0..100.0) invalid("discount", "The discount must be between 1 and 100.")
            if (type == 0 && num("new_price") >= num("old_price")) invalid("new_price", "The new price must be less than the old price.")
            val o = s.add("offers", linkedMapOf("user_id" to meId(), "places" to places, "title" to str("title"), "title_ar" to str("title"),
                "offer_terms" to str("offer_terms"), "start_date" to str("start_date"), "end_date" to str("end_date"), "offer_type" to type,
                "old_price" to obj("old_price"), "new_price" to obj("new_price"), "discount" to obj("discount"), "product_name" to str("product_name"),
                "offer_details" to str("offer_details"), "is_dorverel" to (str("is_dorverel") == "true" || str("is_dorverel") == "1"),
                "main_offer" to (str("main_offer") == "true" || str("main_offer") == "1"), "items_id" to obj("items_id"),
                "is_offer_verified" to "1", "view_count" to 0))
            r.offer(o)
        }
        on("POST offers/{id}/image") {
            val o = s.get("offers", int("id"), "offer")
            if (o.int("user_id") != meId()) notFound("offer")
            o["offer_image"] = s.upload(files.values.firstOrNull())
            mapOf("id" to o["id"], "offer_id" to o["id"], "image" to o["offer_image"])
        }
        on("DELETE offers/{id}") {
            val o = s.get("offers", int("id"), "offer")
            if (o.int("user_id") != meId()) notFound("offer")
            s.table("offers").remove(o); r.ok("message" to "Offer deleted")
        }
        on("GET offers/mine") {
            val list = s.table("offers").filter { it.int("user_id") == meId() }.reversed().map { r.offer(it) }
            r.listed(this, list, "offers/mine", "offers")
        }
        on("POST offers/merchant/offer") { r.ok("data" to r.validOffers(myPlace("place_id").int("id"))) }
        on("GET places/{id}/offers_logs") {
            myPlace()
            val list = s.table("offer_codes").filter { c -> s.find("offers", c.int("offer_id"))?.ints("places")?.contains(int("id")) == true && c["used_at"] != null }
                .reversed().map { c -> LinkedHashMap(c).apply { put("offer", s.find("offers", c.int("offer_id"))?.let { r.offer(it) }); put("user", s.find("users", c.int("user_id"))?.let { r.user(it) }) } }
            s.page(list, intOr("_page", 1), "places/${int("id")}/offers_logs")
        }
        on("GET places/merchant/get/offer/logs") {
            val o = s.get("offers", int("offer_id"), "offer")
            r.ok("data" to s.table("offer_codes").filter { it.int("offer_id") == o.int("id") }.map { LinkedHashMap(it).apply { put("offer", r.offer(o)) } })
        }
        on("GET places/get/banks") { r.ok("data" to s.table("banks")) }
        on("POST user/filter_transactions/merchant") { transactions() }
        on("GET transaction/popup") {
            val o = s.get("orders", int("order_id"), "order")
            if (o.int("merchant_id") != meId()) notFound("order")
            val order = r.order(o)
            val lines = (order["orderitems"] as List<Rec>).map { mapOf("item_id" to it["id"], "item" to mapOf("id" to it["id"], "name" to it["name"]),
                "price" to it["total_price"], "quantity" to it["quantity"]) }
            r.ok("data" to order).apply { putAll(order); put("item_data", lines) }
        }
        on("GET places/get/merchant/transactions") {
            val places = if (has("place_id") && str("all_places") != "1") listOf(int("place_id")) else myPlaceIds()
            val list = r.previousOrders(places, str("filter")).filter {
                (str("start_date").isNullOrEmpty() || it.str("created_at").take(10) >= need("start_date")) && (str("end_date").isNullOrEmpty() || it.str("created_at").take(10) <= need("end_date")) }
            r.listed(this, list, "places/get/merchant/transactions", "orders", "transactions")
        }
        on("POST places/merchant_details") {
            me()
            val mer = s.get("users", int("merchant_id"), "merchant")
            r.ok("merchant_data" to r.user(mer).apply {
                put("is_exclusive_partner", mer.int("is_exclusive_partner")); put("is_cashback_partner", mer.int("is_cashback_partner"))
                put("is_session_active", has("place_id") && caller?.int("id") == int("place_id"))
            })
        }
        on("GET delivery-settings") { r.ok("data" to delivery()[meId().toString()]) }
        on("POST settings-delivery") {
            val set = linkedMapOf("merchant_id" to meId(), "base_price" to num("base_price"), "price_for_more_km" to num("price_for_more_km"),
                "enable_free_delivery" to int("enable_free_delivery"), "order_price_for_free_delivery" to str("order_price_for_free_delivery")?.toDoubleOrNull(),
                "max_delivery_distance" to num("max_delivery_distance"), "enable_from_admin" to intOr("enable_from_admin", 1),
                "max_distance_admin" to (str("max_distance_admin")?.toDoubleOrNull() ?: 2.0))
            delivery()[meId().toString()] = set
            r.ok("data" to set)
        }
        on("POST register-provider") {
            val p = myPlace("place_id")
            if (s.table("providers").any { it.str("phone") == need("phone") }) invalid("phone", "The phone has already been taken.")
            if (need("password").length < 6) invalid("password", "The password must be at least 6 characters.")
            val d = s.add("providers", linkedMapOf("phone" to str("phone"), "first_name" to need("first_name"), "last_name" to need("last_name"),
                "name" to "${str("first_name")} ${str("last_name")}", "place_id" to p["id"], "merchant_id" to meId(), "status" to "active"))
            r.ok("data" to d)
        }
        on("GET providers") { r.ok("data" to s.table("providers").filter { it.int("merchant_id") == meId() }) }
        on("GET get/provider/by/id") { r.ok("data" to (s.table("providers").firstOrNull { it.int("id") == int("id") && it.int("merchant_id") == meId() } ?: notFound("provider"))) }
        on("GET share_reg") { myPlace("place_id"); r.ok("data" to "${s.base}/delivery/register?place_id=${int("place_id")}") }
        return m
    }
}
