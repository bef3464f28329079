/*
 * Carries login credentials and device details in one request; all eight fields are required,
 * non-null strings.
 */
package com.dorverel.data.dtos.merchant.login

data class MerchantLoginRequest(
    val username: String,
    val password: String,
    val device_type: String,
    val uuid: String,
    val os_version: String,
    val device_name: String,
    val model_name: String,
    val build_version_number: String
)
