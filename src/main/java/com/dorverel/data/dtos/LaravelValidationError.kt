package com.dorverel.data.dtos

import kotlinx.serialization.Serializable

/** Sent from backend when entry does not meet the rules.
 * e.g.
 *
 * { "message": "The given data was invalid.",
 *   "errors": {
 *       "title": [
 *       "The title field is required."
 *               ]
 *            } }
 * */
@Serializable
data class LaravelValidationError(val message: String = "", val errors: Map<String, List<String>>? = mapOf())
