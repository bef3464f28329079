package com.dorverel.data.dtos

/**
 * Pagination for Laravel
 */
data class LaravelPagination<out T>(
    val current_page: Int = 1,
    val data: List<T>,
    val first_page_url: String = "",
    val from: Int? = 1,
    val last_page: Int = 1,
    val last_page_url: String? = "",
    val next_page_url: String? = "",
    val path: String = "",
    val per_page: Int = 1,
    val prev_page_url: String? = "",
    val to: Int? = 1,
    val total: Int = 1
)
