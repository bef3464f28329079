// Part of the backend stand-in: the UserService paths that the app calls (sign-in, home lists, search,
// place details, comments, favourites, menu, cart and orders, wallet, banners, gifts, settings).
// Payment is a billing stand-in: pay/order/place answers a payment link and leaves the order not paid.
package com.dorverel.stubs.server

@Suppress("UNCHECKED_CAST")
class UserRoutes(private val r: Routes) {
    private val s = r.s
    private val m = HashMap<String, Handler>()
    private fun on(vararg keys: String, h: Handler) = keys.forEach { m[it] = h }

    private fun Call.signIn(u: Rec): Rec {
        if (str("device_token") != null) u["device_token"] = str("device_token")
        val token = s.signIn(if (u["type"] == "partner") Who.MERCHANT else Who.USER, u.int("id"))
        return r.ok("data" to token, "token" to token, "is_otp_verified" to u.int("is_otp_verified"),
            "code" to u["aff_code"], "user" to r.user(u))
    }

    private fun Call.login(vararg by: String): Rec {
        val name = by.firstNotNullOfOrNull { str(it) } ?: invalid(by[0], "The ${by[0]} field is required.")
        val u = s.table("users").firstOrNull { u -> by.any { u.str(it).equals(name, true) } || u.str("username").equals(name, true) }
        if (u == null || u.str("password") != need("password")) invalid(by[0], "These credentials do not match our records.")
        return signIn(u)
    }

    private fun Call.signUp(): Rec {
        val email = need("email")
        if (s.table("users").any { it.str("email").equals(email, true) }) invalid("email", "The email has already been taken.")
        if ((str("password") ?: "").length < 6) invalid("password", "The password must be at least 6 characters.")
        val u = newUser("first_name" to str("first_name"), "last_name" to str("last_name"),
            "username" to (str("username") ?: email), "email" to email, "password" to str("password"), "phone" to str("phone"),
            "gender" to str("gender"), "birthday" to str("birthday"))
        return signIn(u)
    }

    /** Adds a user account with what every new account starts with: no OTP check yet, an empty wallet with its
     *  pay code, its own affiliate code and notifications on. */
    private fun newUser(vararg fields: Pair<String, Any?>): Rec = s.add("users", linkedMapOf("type" to "user", *fields,
        "country_id" to 1, "is_otp_verified" to 0, "balance" to 0.0, "wallet_code" to s.newCode(), "aff_code" to "U${s.table("users").size + 1}",
        "notification_status" to 1))

    private fun Call.favourite(add: Boolean): Rec {
        val id = int("id")
        s.get("places", id, "place")
        val favs = s.table("favorites")
        favs.removeAll { it.int("user_id") == meId() && it.int("place_id") == id }
        if (add) favs += linkedMapOf("user_id" to meId(), "place_id" to id)
        return r.ok("message" to if (add) "Added to favorites" else "Removed from favorites")
    }

    private fun Call.search(key: String, where: (Rec) -> Boolean = { true }): List<Rec> {
        val k = (str(key) ?: "").lowercase()
        return r.places(this) { p -> where(p) && listOf("title", "title_ar", "title_en", "address", "description").any { p.str(it).lowercase().contains(k) } }
    }

    private fun isCashback(p: Rec) = r.validOffers(p.int("id")).any { it.int("offer_type") == 3 }
    private fun isPartner(p: Rec) = s.find("users", p.int("user_id"))?.int("is_exclusive_partner") == 1
    private fun hasMenu(p: Rec) = s.table("menu_items").any { it.int("merchant_id") == p.int("user_id") }

    private fun Call.addComment(placeId: Int, parent: Int?, text: String, rate: Int?): Rec {
        s.get("places", placeId, "place")
        val cm = s.add("comments", linkedMapOf("place_id" to placeId, "user_id" to meId(), "parent_id" to parent,
            "comment" to text, "rate" to rate, "likes" to ArrayList<Int>(), "updated_at" to s.now()))
        return r.comment(cm, this)
    }

    private fun Call.like(add: Boolean): Rec {
        val cm = s.get("comments", int("comment_id"), "comment")
        val likes = cm.ints("likes").toMutableList()
        likes.remove(meId()); if (add) likes += meId()
        cm["likes"] = likes
        return r.ok("data" to r.comment(cm, this), "like_count" to likes.size)
    }

    private fun Call.commentPage(path: String): Rec {
        val placeId = int("place_id")
        val list = r.comments(placeId).map { r.comment(it, this) }.sortedBy { it.str("created_at") + "%05d".format(it.int("id")) }
        val newest = str("filter") == "true" || str("filter") == "1"
        return r.listed(this, if (newest) list.reversed() else list, path, "comments")
    }

    private fun Call.orders(current: Boolean): List<Rec> = s.table("orders")
        .filter { it.int("user_id") == meId() && (it.str("status") in Routes.OPEN) == current }
        .sortedByDescending { it.int("id") }.map { r.order(it) }

    /** Prices a cart: the lines' prices, the coupon or the place's percentage offer, and the wallet. */
    private fun Call.storeOrder(): Rec {
        val placeId = int("place_id")
        val p = s.get("places", placeId, "place")
        if (p.str("is_active") == "0") invalid("place_id", "The branch is not receiving orders now.")
        val lines = (obj("items_id") as? List<Map<String, Any?>> ?: obj("items") as? List<Map<String, Any?>>)
            ?.takeIf { it.isNotEmpty() } ?: invalid("items_id", "The items id field is required.")
        val items = lines.map { l ->
            val mi = s.get("menu_items", l.int("id"), "menu item")
            if (mi.int("is_available") == 0) invalid("items_id", "${mi["name"]} is not available now.")
            // The app sends each line's price with its options for the whole quantity; orders keep unit prices.
            val unit = (l.num("price_with_option") / l.int("quantity").coerceAtLeast(1)).takeIf { it > 0 } ?: mi.num("price")
            LinkedHashMap(l).apply { put("price", mi.num("price")); put("price_with_option", unit) }
        }
        // The app's cart value is at the items' list prices; its lines come at their new prices, and that part of the
        // discount is in the discount that it sends.
        val cart = if (has("cart_price")) num("cart_price") else items.sumOf { it.num("price_with_option") * it.int("quantity").coerceAtLeast(1) }
        val pct = r.validOffers(placeId).firstOrNull { it.int("offer_type") == 1 }?.num("discount") ?: 0.0
        val coupon = str("coupon")?.let { code -> s.table("coupons").firstOrNull { it.str("code") == code } }
        // The app sends the discount it showed (offers and coupon, as a negative amount) and no coupon code.
        val discount = if (has("discount")) Math.round(Math.abs(num("discount")) * 100) / 100.0 else Math.round(cart * (coupon?.num("discount") ?: pct)) / 100.0
        val total = Math.round((cart - discount) * 100) / 100.0
        val useWallet = str("is_dorverel_account_used") == "true" || str("is_dorverel_account_used") == "1"
        val fromWallet = if (useWallet) minOf(me().num("balance"), total) else 0.0
        val rest = Math.round((total - fromWallet) * 100) / 100.0
        val o = s.add("orders", linkedMapOf("user_id" to meId(), "place_id" to placeId, "merchant_id" to p["user_id"],
            "items" to items, "cart_price" to cart, "discount" to discount, "dorverel_discount" to 0.0, "total_price" to total,
            "total_vat" to 0.0, "remaining_amount" to rest, "is_dorverel_account_used" to if (useWallet) 1 else 0,
            // The app sends its payment way as type: 0 card (paid online next), 1 cash, 3 all from the wallet.
            "status" to "pending", "status_payment" to when (intOr("type", 0)) { 0 -> "not_paid"; 1 -> "cash"; else -> "paid" },
            "type_payment" to intOr("type", 0), "note" to str("note"), "firebase_uuid" to java.util.UUID.randomUUID().toString(),
            "updated_at" to s.now(), "is_new" to if (str("is_new") == "true" || str("is_new") == "1") 1 else 0,
            // The cart's offers and cashback offer at this time, and the cashback that it promised.
            "offer_ids" to r.validOffers(placeId).map { it["id"] }, "cashback_value" to if (has("cashback_value")) Math.round(num("cashback_value") * 100) / 100.0 else 0.0))
        if (fromWallet > 0) r.transaction(meId(), -fromWallet, "Order #${o["id"]}", placeId, o.int("id"), "redemption")
        r.liveOrder(o)
        r.notify("place", placeId, "New order", "Order #${o["id"]} is waiting")
        return r.ok("data" to r.order(o), "order" to r.order(o), "id" to o["id"], "order_id" to o["id"], "firebase_uuid" to o["firebase_uuid"],
            "uuid" to o["firebase_uuid"])
    }

    fun map(): Map<String, Handler> {
        // region sign-in and account
        on("POST auth/login") { login("email", "username") }
        on("POST auth/login/otp") { login("phone", "username") }
        on("POST auth/signUpSocial") {
            val id = need("social_id")
            val u = s.table("users").firstOrNull { it.str("social_id") == id } ?: newUser("first_name" to str("first_name"),
                "last_name" to str("last_name"), "email" to str("email"), "social_id" to id, "social_provider" to str("social_provider"))
            signIn(u)
        }
        on("POST auth/signup") { signUp() }
        on("POST auth/forgot-password", "POST user/forget/otp/reset") {
            val u = s.table("users").firstOrNull { it.str("email").equals(need("email"), true) } ?: invalid("email", "We can't find a user with that email address.")
            // Every account gets the same reset code, 1234, and no email is sent, though the
            // answer says one was.
            u["reset_code"] = "1234"
            r.ok("message" to "We have emailed your password reset code.", "code" to 200)
        }
        on("POST user/forget/otp/send") {
            val u = s.table("users").firstOrNull { it.str("phone") == need("phone") } ?: invalid("phone", "The selected phone is invalid.")
            // The phone reset code is likewise always 1234, and nothing is sent to the phone.
            u["reset_code"] = "1234"
            r.ok("id" to u["id"], "id_send" to u["id"], "data" to mapOf("id" to u["id"], "id_send" to u["id"]))
        }
        on("POST auth/code", "POST user/forget/otp/verify-code", "POST user/forget/otp/verify",
            "POST user/forget/otp/email-change-password", "POST user/forget/otp/password") {
            val u = s.table("users").firstOrNull { u ->
                (str("code") == null || u["reset_code"] == str("code")) && (u["reset_code"] != null) &&
                    (str("email") == null || u.str("email") == str("email")) && (str("phone") == null || u.str("phone") == str("phone"))
            } ?: invalid("code", "The code is invalid.")
            if (has("password")) {
                if (need("password") != str("password_confirmation")) invalid("password", "The password confirmation does not match.")
                u["password"] = str("password"); u.remove("reset_code")
            }
            r.ok("message" to "Success", "code" to 200)
        }
        // The OTP is always 1234 and nothing is sent to the new phone; verify_otp below checks the
        // code against this stored value.
        on("POST send_otp") { me()["otp"] = "1234"; me()["pending_phone"] = need("phone"); r.ok("id" to meId(), "data" to mapOf("id" to meId())) }
        on("POST verify_otp") {
            if (need("code") != me()["otp"]) invalid("code", "The code is invalid.")
            me()["phone"] = str("phone") ?: me()["pending_phone"]; me()["is_otp_verified"] = 1
            r.ok("data" to r.user(me()))
        }
        on("POST user/change/phone") { me()["phone"] = need("phone"); me()["is_otp_verified"] = 0; r.ok("data" to r.user(me())) }
        on("GET user/me") {
            val u = r.user(me())
            r.ok("data" to u, "user" to u, "code" to me()["aff_code"], "notifications" to u["notifications_count"],
                "show_share" to 1, "text_share" to "Join me on Dorverel with code ${me()["aff_code"]}")
        }
        on("PUT user/edit_profile") {
            if (str("phone") != null && str("phone") != me().str("phone")) me()["is_otp_verified"] = 0
            for (k in listOf("first_name", "last_name", "email", "phone", "gender", "birthday", "country_id")) str(k)?.let { me()[k] = obj(k) }
            r.ok("data" to r.user(me()))
        }
        on("POST user/image") {
            me()["profile_image"] = s.upload(files.values.firstOrNull())
            r.ok("data" to r.user(me()), "image" to me()["profile_image"], "profile_image" to me()["profile_image"])
        }
        on("DELETE auth") { s.table("users").remove(me()); r.ok("message" to "Account deleted") }
        on("POST user/notification/status") { me()["notification_status"] = int("status"); r.ok("data" to r.user(me()), "notification_status" to int("status")) }
        on("POST update/device/token") {
            val target = if (str("is_place") == "1") s.get("places", int("place_id"), "place") else me()
            target["device_token"] = str("device_token"); Unit
        }
        on("GET user/notifications") {
            val mine = s.table("notifications").filter { it.int("receiver_id") == meId() && it["receiver_type"] != "place" }.reversed()
                .map { LinkedHashMap(it).apply { put("sender_image", r.img(it["sender_image"])) } }
            r.listed(this, mine, "user/notifications", "notifications").also { it["data"] = LinkedHashMap(it) }
        }
        on("POST user/read_notification") {
            s.table("notifications").filter { it.int("receiver_id") == meId() && it["receiver_type"] != "place" }.forEach { it["is_read"] = 1 }
            r.ok()
        }
        on("POST make/affialiate/code", "POST new/make/affialiate/code") {
            val link = "${s.base}/share?code=${me()["aff_code"]}" + (str("offer_id")?.let { "&offer=$it" } ?: "")
            r.ok("data" to me()["aff_code"], "code" to me()["aff_code"], "link" to link)
        }
        on("POST update/active/affialiate/code") {
            val owner = s.table("users").firstOrNull { it.str("aff_code") == need("aff_code") } ?: invalid("aff_code", "The code is invalid.")
            me()["affiliated_by"] = owner["id"]; r.ok()
        }
        on("POST new/update/active/affialiate/code") { r.ok("data" to (me()["affiliated_by"] != null), "is_registered" to (me()["affiliated_by"] != null)) }
        on("GET app/checkVersion") {
            val latest = s.db["app_version"]?.toString()?.toIntOrNull() ?: 0
            val mine = str("version")?.toIntOrNull() ?: 0
            // data: this version must be updated.
            r.ok("data" to (mine < latest), "update" to (mine < latest), "version" to latest)
        }
        // endregion

        // region home, categories and lists of places
        on("GET app/city") {
            val (lat, lng) = r.here(this)
            val city = s.table("cities").minByOrNull { s.km(lat, lng, it.num("latitude"), it.num("longitude")) } ?: notFound("city")
            val banners = s.table("banners").filter { it.int("city_id") == city.int("id") }.map { b -> LinkedHashMap(b).apply { put("image", r.img(b["image"])) } }
            r.ok("data" to LinkedHashMap(city).apply {
                put("image", r.img(city["image"])); put("banners", mapOf("data" to banners))
                (city["popup"] as? Rec)?.let { put("popup", LinkedHashMap(it).apply { put("image", r.img(it["image"])) }) }
                put("is_gift", if (s.table("gifts").any { it.int("city_id") == city.int("id") }) 1 else 0)
                put("welcome", s.table("welcome").firstOrNull { it.int("country_id") == city.int("country_id") })
            })
        }
        on("GET places/categories") { r.ok("data" to s.table("categories").filter { it["parent_id"] == null }.map { r.category(it.int("id")) }, "categories" to s.table("categories").filter { it["parent_id"] == null }.map { r.category(it.int("id")) }) }
        on("GET places/categories_list") { s.table("categories").filter { it["parent_id"] == null }.map { r.category(it.int("id")) } }
        on("GET places/sub") { r.ok("data" to s.table("categories").filter { it.int("parent_id") == int("id") }.map { r.category(it.int("id")) }, "photo" to r.category(int("id"))?.get("image")) }
        on("GET places/top", "GET places/nearest") { r.listed(this, r.places(this) { r.validOffers(it.int("id")).isNotEmpty() }, "places/top", "places", "top_places") }
        on("GET test/top_nearest") { r.ok("top_places" to r.places(this) { r.validOffers(it.int("id")).isNotEmpty() }.take(10), "data" to r.places(this).take(10)) }
        on("GET test/cash_exclusive", "GET places/home/cashback/exclusive_partners") {
            val cashback = r.places(this, ::isCashback).take(10)
            r.ok("cashback" to cashback, "nearest_cashback" to cashback, "exclusive_partners" to r.places(this, ::isPartner).take(10))
        }
        on("GET places/cashback", "GET places/cashback_nearest") { r.listed(this, r.places(this, ::isCashback), "places/cashback", "places", "nearest_cashback", "cashback") }
        on("GET places/search/cashback", "GET places/search_nearest_cash") { r.listed(this, search("keyword", ::isCashback), "places/search/cashback", "places", "nearest_cashback", "cashback") }
        on("GET places/exclusive_partners") { r.listed(this, r.places(this, ::isPartner), "places/exclusive_partners", "exclusive_partners", "places") }
        on("GET places/search/exclusive") { r.listed(this, search("keyword", ::isPartner), "places/search/exclusive", "exclusive_partners", "places") }
        on("GET places/search") { r.listed(this, search("query"), "places/search", "places") }
        on("POST places/nearest/search") {
            val list = search("keyword") { p -> str("type") != "top" || r.validOffers(p.int("id")).isNotEmpty() }
            r.listed(this, list, "places/nearest/search", "places", "top_places")
        }
        on("GET places/nearest/used/rating", "GET category/search/places") {
            val cat = int("category_id")
            val inCat = { p: Rec -> p.int("category_id") == cat || s.find("categories", p.int("category_id"))?.int("parent_id") == cat }
            var list = if (has("keyword")) search("keyword", inCat) else r.places(this, inCat)
            // check is the tab: rating, other (most used: orders and codes used there), cashback (highest first); nearest
            // keeps the distance order.
            list = when (str("check")) {
                "rating" -> list.sortedByDescending { it.num("reviews_average") }
                "other" -> list.sortedByDescending { p -> s.table("orders").count { it.int("place_id") == p.int("id") } +
                    s.table("offer_codes").count { it.int("place_id") == p.int("id") } }
                "cashback" -> list.sortedByDescending { (it["cashback_offer"] as? Rec)?.num("discount") ?: 0.0 }
                else -> list
            }
            r.listed(this, list, "places/nearest/used/rating", "places")
        }
        on("GET places/prepared/orders", "GET places/all/prepared/orders", "GET places/orders/search/prepared") {
            val list = if (has("keyword")) search("keyword", ::hasMenu) else r.places(this, ::hasMenu)
            // The cards show the logo as profile_image and the place's stars as review_average.
            // is_busy: 1 while the branch's receiving-orders switch is off, else 0.
            r.listed(this, list.map { p -> LinkedHashMap(p).apply { put("profile_image", p["logo"]); put("is_busy", if (p.str("is_active") == "0") 1 else 0)
                put("place", LinkedHashMap(p).apply { put("review_average", p["reviews_average"]) }) } }, "places/all/prepared/orders", "places", "orders")
        }
        on("GET places/favorites") {
            val ids = s.table("favorites").filter { it.int("user_id") == meId() }.map { it.int("place_id") }
            val list = r.places(this) { it.int("id") in ids }
            r.ok("data" to list, "places" to list, "favorites" to list)
        }
        on("POST places/favorite") { favourite(true) }
        on("DELETE places/myfavorite/{id}") { favourite(false) }
        on("GET places/always_notify") {
            // The notification shows the place's first slider image (or its logo) and its offer's text.
            val p = r.places(this).firstOrNull { it.num("distance") < 1.0 }?.apply {
                put("image_banner", (get("slider_images") as List<*>).firstOrNull() ?: get("logo"))
                for (k in listOf("cashback_offer", "main_offer")) (get(k) as? Rec)?.let { it["text_offer"] = it["title"] }
            }
            r.ok("data" to listOfNotNull(p), "place" to p, "always_on_notify" to me().int("always_on_notify"))
        }
        on("POST places/active_always_notify") { me()["always_on_notify"] = int("always_on_notify"); r.ok() }
        on("POST suggest_shop") {
            s.add("suggestions", linkedMapOf("user_id" to caller?.get("id"), "name" to need("name"), "city" to need("city"),
                "phone" to need("phone"), "notes" to str("notes")))
            r.ok("message" to "Thank you for your suggestion")
        }
        for (country in 1..2) on("GET first/visit/$country") {
            // share: the country's welcome gift; is_new_user on the caller's first visit; is_used "1" once the gift is in
            // the caller's wallet (the home then says it is there), "0" before.
            val w = s.table("welcome").firstOrNull { it.int("country_id") == country }
            val inWallet = s.table("transactions").any { it.int("user_id") == caller?.int("id") && it["type_entry"] == "gift" }
            r.ok("share" to w, "is_new_user" to if (caller?.get("welcome_shown") != true) 1 else 0, "is_used" to if (inWallet) "1" else "0")
                .also { caller?.put("welcome_shown", true) }
        }
        // endregion

        // region a place: details, branches, rating, comments, offers
        on("GET places/details/{id}") { r.ok("data" to r.place(s.get("places", int("id"), "place").also { it["view_count"] = it.int("view_count") + 1 }, this)) }
        on("GET places/rating/{id}") {
            // The place's average and count, each star's share of the count, and the caller's own latest rate.
            s.get("places", int("id"), "place")
            val rates = r.comments(int("id")).filter { it.int("rate") > 0 }
            r.ok("data" to linkedMapOf("rate_of_place" to (if (rates.isEmpty()) 0.0 else rates.map { it.int("rate") }.average()),
                "total_rate" to rates.size, "my_rate" to (rates.lastOrNull { it.int("user_id") == caller?.int("id") }?.int("rate") ?: 0)
            ).apply { for (i in 1..5) put("rate_$i", if (rates.isEmpty()) 0.0 else rates.count { it.int("rate") == i }.toDouble() / rates.size) })
        }
        on("GET places/branches/{id}") {
            val merchant = s.get("places", int("id"), "place").int("user_id")
            r.ok("data" to r.places(this) { it.int("user_id") == merchant })
        }
        on("POST places/name_places") {
            val ids = (obj("places") as? List<Any?> ?: obj("ids") as? List<Any?> ?: obj("place_id") as? List<Any?>).orEmpty()
                .mapNotNull { ((it as? Map<*, *>)?.get("id") ?: it).toString().toDoubleOrNull()?.toInt() }
            r.ok("data" to r.places(this) { ids.isEmpty() || it.int("id") in ids })
        }
        on("GET places/offer_place") {
            val o = s.get("offers", int("offer_id"), "offer")
            r.ok("data" to r.places(this) { it.int("id") in o.ints("places") })
        }
        on("POST places/is_opened") {
            // For each place sent as open now (on) or closed (off): when it closes (is_opened 0) or opens (1) on that day.
            val list = (obj("places") as? List<Map<String, Any?>>).orEmpty().map { q ->
                val open = q.str("status") == "on"
                val day = r.hours(s.get("places", q.int("place_id"), "place")).firstOrNull { it.int("day") == int("day") }
                val at = day?.str(if (open) "close_time" else "open_time")?.takeIf { it.isNotEmpty() }
                linkedMapOf("place_id" to q.int("place_id"), "is_opened" to if (open) 0 else 1, "available_at" to at?.let {
                    java.time.LocalTime.parse(it).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)) })
            }
            r.ok("data" to list)
        }
        on("GET places/comments/{id}") { r.ok("data" to r.comments(int("id")).map { r.comment(it, this) }) }
        on("POST places/filter/comment") { commentPage("places/filter/comment") }
        on("POST places/add/rate") {
            val rate = int("rate")
            if (rate !in 1..5) invalid("rate", "The rate must be between 1 and 5.")
            r.ok("data" to addComment(int("place_id"), null, str("comment") ?: "", rate))
        }
        on("POST places/add/reply") { r.ok("data" to addComment(int("place_id"), int("parent_id"), need("comment"), null)) }
        on("POST places/add/like") { like(true) }
        on("POST places/remove/like") { like(false) }
        on("GET offers/{id}/details") {
            val o = r.offer(s.get("offers", int("id"), "offer"))
            o["available_cashback"] = caller?.num("balance")?.toInt() ?: 0
            r.ok("data" to o).apply { putAll(o) }
        }
        on("POST offers/{id}/use_offer") {
            // Offer 0 of type wallet is the user's own pay code, the one a branch scans to take from the balance.
            if (int("id") == 0 && str("type") == "wallet") return@on r.ok("data" to mapOf("code" to me()["wallet_code"]), "code" to me()["wallet_code"])
            val o = s.get("offers", int("id"), "offer")
            val code = s.newCode()
            val rec = s.add("offer_codes", linkedMapOf("offer_id" to o["id"], "user_id" to meId(), "code" to code, "qr_code" to code,
                "type" to (str("type") ?: "offer"), "status" to "new", "appear_count" to 1, "last_appear_date" to s.now()))
            o["view_count"] = o.int("view_count") + 1
            r.ok("data" to LinkedHashMap(rec).apply { put("offer", r.offer(o)) }, "code" to code, "qr_code" to code)
        }
        on("POST report/offers/problem", "POST gifts/report/problem") {
            s.add("problems", linkedMapOf("user_id" to meId(), "offer_id" to str("offer_id"), "gift_id" to str("gift_id"),
                "code" to str("code"), "problem" to need("problem")))
            r.ok("message" to "Your report has been sent")
        }
        // endregion

        // region menu, cart and orders
        on("GET menu/items/{id}") {
            val merchant = if (has("place_id")) s.get("places", int("place_id"), "place").int("user_id") else int("id")
            val cats = s.table("menu_categories").filter { it.int("merchant_id") == merchant }.sortedBy { it.int("order") }
            val items = s.table("menu_items").filter { it.int("merchant_id") == merchant }.map { menuItem(it) }
            r.ok("categories" to cats, "items" to items, "data" to mapOf("categories" to cats, "items" to items))
        }
        on("GET menu/item/{id}") {
            // The options sheet sells at new_price and reads an absent one as 0: without a discount it is the price.
            val mi = s.get("menu_items", int("id"), "menu item")
            r.ok("data" to menuItem(mi).apply { put("new_price", mi["new_price"] ?: mi["price"]) })
        }
        on("GET order/cart") {
            // The place's payment ways (0 pay now, 1 on delivery, 2 both), its preparation time, the minutes before
            // closing that it stops taking orders (duration_time), its discounts and its cashback offer with the caps.
            val p = s.get("places", int("place_id"), "place")
            val offers = r.validOffers(p.int("id"))
            val cashback = offers.firstOrNull { it.int("offer_type") == 3 }
            // The cashback already had today at that offer's places counts against its daily maximum.
            val cash = s.table("transactions").filter { t -> t.int("user_id") == meId() && t.str("entry_date") == s.today() &&
                t.str("note").startsWith("Cashback") && t.int("place_id") in cashback?.ints("places").orEmpty() }.sumOf { it.num("credit") }
            r.ok("balance" to me().num("balance"), "offers" to offers.filter { it.int("offer_type") != 3 }, "cashback" to cashback,
                "max" to cashback?.get("max_cashback"), "cash" to cash, "payment" to p.int("payment"),
                "time_to_ready" to p["time_to_ready"], "duration_time" to p["duration_time"])
        }
        on("POST user/coupoun") {
            val c = s.table("coupons").firstOrNull { it.str("code").equals(need("code"), true) } ?: invalid("code", "The coupon code is invalid.")
            r.ok("data" to LinkedHashMap(c).apply { put("discount_value", c["discount"]); put("discount_type", c["type"]) }, "discount" to c["discount"])
        }
        on("POST order/store") { storeOrder() }
        on("GET get/current/orders") { r.listed(this, orders(true), "get/current/orders", "orders") }
        on("GET get/previous/orders") { r.listed(this, orders(false), "get/previous/orders", "orders") }
        on("GET get/order/details") {
            val o = s.get("orders", int("id"), "order")
            if (o.int("user_id") != meId()) notFound("order")
            r.ok("data" to r.order(o)).apply { putAll(r.order(o)) }
        }
        on("GET reorder/{id}") {
            val o = s.get("orders", int("id"), "order")
            val lines = r.order(o)["orderitems"] as List<Rec>
            r.ok("data" to lines.map { l -> LinkedHashMap(l).apply { s.find("menu_items", l.int("id"))?.let { putAll(menuItem(it)) } } }, "order" to r.order(o))
        }
        on("GET get/status/payment") {
            val o = s.get("orders", int("order_id"), "order")
            r.ok("data" to mapOf("status_payment" to o["status_payment"], "status" to o["status"]), "status_payment" to o["status_payment"],
                "status" to o["status_payment"], "is_paid" to (o["status_payment"] == "paid"))
        }
        on("GET pay/order/place") {
            // Billing stand-in: the link names the outside payment page, which isn't served here; the order stays
            // not paid (only a test's own call marks it paid).
            val o = s.get("orders", int("order_id"), "order")
            r.ok("data" to "${s.base}/pay/${o["id"]}", "url" to "${s.base}/pay/${o["id"]}")
        }
        // endregion

        // region wallet
        on("POST user/my_account") {
            val acc = linkedMapOf("id" to me().str("id"), "user_id" to meId(), "name" to r.user(me())["full_name"], "balance" to me().num("balance"),
                "holded_balance" to 0.0, "is_partner" to me().int("is_partner"), "created_at" to me()["created_at"], "updated_at" to s.now())
            // The merchant's wallet shows its logo: its profile picture, else its first place's logo.
            r.ok("account" to acc, "data" to acc,
                "profile_merchant" to r.img(me()["profile_image"] ?: s.table("places").firstOrNull { it.int("user_id") == meId() }?.get("logo")))
        }
        on("POST user/transactions") {
            val year = str("year")
            // The rows read money in as debit and money out as credit, "0" for none, and section as the month's number.
            val list = s.table("transactions").filter { it.int("user_id") == meId() && (year == null || it.str("entry_date").startsWith(year)) }.reversed()
                .map { t -> LinkedHashMap(t).apply { put("debit", t.num("credit").takeIf { it > 0 } ?: 0); put("credit", t.num("debit").takeIf { it > 0 } ?: 0)
                    put("section", t.str("entry_date").substring(5, 7)) } }
            r.listed(this, list, "user/transactions", "transactions").also { it["transactions"] = s.page(list, intOr("page", 1), "user/transactions") }
        }
        on("POST banner/request_money") {
            val amount = num("amount")
            if (amount <= 0 || amount > me().num("balance")) invalid("amount", "The amount is more than your balance.")
            r.transaction(meId(), -amount, "Withdrawal request"); Unit
        }
        // endregion

        // region banners and chefs
        on("POST banners/get/all/cheifs") { r.ok("data" to s.table("banners").flatMap { b -> chefs(b) }) }
        on("GET banners/get/banner/{id}") {
            val b = s.get("banners", int("id"), "banner")
            r.ok("data" to LinkedHashMap(b).apply { put("image", r.img(b["image"])); put("cheifs", chefs(b)) })
        }
        on("GET banners/comments/{id}") {
            val list = s.table("banner_comments").filter { it.int("banner_id") == int("id") && it["parent_id"] == null }.reversed().map { bannerComment(it) }
            // The banner's own call asks no page and gets them all: it lists ten and opens the rest from its arrow.
            r.listed(this, list, "banners/comments/${int("id")}", "comments", per = if (has("page")) 10 else maxOf(1, list.size))
        }
        on("POST banner/add_comment") {
            s.get("banners", int("banner_id"), "banner")
            s.add("banner_comments", linkedMapOf("banner_id" to int("banner_id"), "user_id" to meId(), "comment" to need("comment"), "parent_id" to null)); Unit
        }
        on("POST banner/add_reply") {
            val parent = s.get("banner_comments", int(if (has("comment_id")) "comment_id" else "parent_id"), "comment")
            s.add("banner_comments", linkedMapOf("banner_id" to parent["banner_id"], "user_id" to meId(), "comment" to need(if (has("reply")) "reply" else "comment"), "parent_id" to parent["id"])); Unit
        }
        on("POST banner/add_like") { chefLike(true) }
        on("POST banner/remove_like") { chefLike(false) }
        // endregion

        // region gifts
        on("GET gifts") {
            val g = s.table("gifts").firstOrNull { it.int("city_id") == int("city_id") && it.int("quantity") > it.int("used_count") }
            val shown = s.table("gift_codes").lastOrNull { it.int("gift_id") == g?.int("id") && it.int("user_id") == caller?.int("id") }
            val row = g?.let { gift(it).apply { put("place", s.find("places", it.int("place_id"))?.let { p -> r.place(p, this@on) }) } }
            r.ok("data" to mapOf("data" to listOfNotNull(row), "showed_at" to shown?.get("showed_at")))
        }
        on("GET gifts/random_selection") {
            val g = s.get("gifts", int("gift_id"), "gift")
            val p = r.places(this) { it.int("id") in g.ints("places_id") }.randomOrNull() ?: notFound("branch")
            val code = s.add("gift_codes", linkedMapOf("gift_id" to g["id"], "user_id" to meId(), "place_id" to p["id"],
                "code" to s.newCode(), "used" to 0, "counter" to intOr("counter", 1),
                "opened_at" to (str("opened_at") ?: s.today()), "coupon_expired_at" to g["expiry_date"]))
            r.ok("data" to LinkedHashMap(p).apply { put("log", code); put("gift", gift(g)); put("code", code["code"]) })
        }
        on("GET gifts/update_showed_at") {
            val codes = s.table("gift_codes").filter { it.int("gift_id") == int("gift_id") && it.int("user_id") == meId() }
            codes.forEach { it["showed_at"] = str("showed_at") ?: s.today() }
            r.ok("data" to codes.size)
        }
        // endregion
        return m
    }

    private fun Call.chefLike(add: Boolean) {
        val b = s.get("banners", int("banner_id"), "banner")
        val chef = (b["cheifs"] as List<Rec>).firstOrNull { it.int("id") == int("cheif_id") } ?: notFound("chef")
        chef["likes"] = chef.ints("likes").toMutableList().apply { remove(meId()); if (add) add(meId()) }
    }

    // A chef's card reads its likes (liked_count, and liked by the caller) and its place (name, logo, distance).
    private fun Call.chefs(b: Rec) = (b["cheifs"] as? List<Rec>).orEmpty().map { ch ->
        LinkedHashMap(ch).apply {
            put("image", r.img(ch["image"])); put("liked_count", ch.ints("likes").size); put("liked", caller?.int("id") in ch.ints("likes"))
            put("banner_id", b["id"]); put("place", s.find("places", ch.int("place_id"))?.let { r.place(it, this@chefs) })
        }
    }

    private fun gift(g: Rec) = LinkedHashMap(g).apply {
        put("image", r.img(g["image"])); put("remaining_count", g.int("quantity") - g.int("used_count")); put("branches", g["places_id"])
        put("expired_at", g.int("expired_days") * 24) // hours that an opened coupon counts down from its opened_at
    }

    private fun bannerComment(cm: Rec): Rec = LinkedHashMap(cm).apply {
        put("user", s.find("users", cm.int("user_id"))?.let { r.user(it) })
        put("replies", s.table("banner_comments").filter { it.int("parent_id") == cm.int("id") }.map { bannerComment(it) })
    }

    fun menuItem(mi: Rec): Rec = LinkedHashMap(mi).apply {
        put("images", (mi["images"] as? List<Any?>).orEmpty().map { mapOf("image_url" to r.img(it)) })
        put("categories", s.table("menu_categories").filter { it.int("id") == mi.int("menu_id") })
        put("category_id", mi["menu_id"])
        put("subitems", (mi["subitems"] as? List<Rec>).orEmpty().map { LinkedHashMap(it).apply { put("options_count", (it["options"] as? List<*>).orEmpty().size) } })
        // In an offer: a running offer of its merchant lists it among its items_id ([{"id": n}], as the offer form sends them).
        put("has_offer", if (s.table("offers").any { o -> o.int("user_id") == mi.int("merchant_id") && o.str("end_date") >= s.today() &&
            (o["items_id"] as? List<Any?>).orEmpty().any { ((it as? Map<*, *>)?.get("id") ?: it).toString().toDoubleOrNull()?.toInt() == mi.int("id") } }) 1 else 0)
    }
}
