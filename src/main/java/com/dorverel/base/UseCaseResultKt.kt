/*
 * Converts exceptions from network calls into UseCaseResult.Error values. HTTP failures are read
 * from the response's error body and decoded as Laravel error JSON, and 422 responses keep their
 * per-field validation errors. I/O failures get a fixed connection message. Any exception thrown
 * during this conversion, such as a decode failure, falls back to a generic error.
 */
package com.dorverel.base

import android.util.Log
import com.dorverel.data.dtos.JSON
import com.dorverel.data.dtos.LaravelError
import com.dorverel.data.dtos.LaravelValidationError
import com.dorverel.util.toLogW
import java.io.IOException
import retrofit2.HttpException

/**
 * Titik sentral untuk mentranslasi Exception menjadi UseCaseResult.
 * Pastikan LaravelValidationError digunakan untuk parsing error 422.
 */
fun errorResult(e: Exception): UseCaseResult.Error {
    return try {
        when (e) {
            is HttpException -> {
                // An absent error body becomes an empty string and is still passed to the decoders
                // below.
                val jsonErrorString = e.response()?.errorBody()?.string() ?: ""

                when (e.code()) {
                    // 401 skips decoding and is the only branch that sets code.
                    401 -> UseCaseResult.Error("Unauthorized", code = 401)

                    // SECTION: Logika Validasi 422
                    422 -> {
                        val validationError = JSON.decodeFromString<LaravelValidationError>(jsonErrorString)

                        Log.d("errorResult", jsonErrorString)
                        Log.d("errorResult", validationError.errors.toString())
                        validationError.errors?.let { errors ->
                            Log.d("errorResult", errors.values.flatten().joinToString())
                        }

                        validationError.toString().toLogW()
                        UseCaseResult.Error(
                            message = validationError.message,
                            errors = validationError.errors
                        )
                    }

                    // SECTION: Error Umum Laravel
                    else -> {
                        val error = JSON.decodeFromString<LaravelError>(jsonErrorString)
                        UseCaseResult.Error(error.message)
                    }
                }
            }
            is IOException -> UseCaseResult.Error("Connection error, Please check your internet connection")
            else -> UseCaseResult.Error(e.message ?: "Unknown error")
        }
    } catch (unexpected: Exception) {
        Log.d("errorResult", unexpected.message ?: "Unknown error")
        Log.d("errorResult", unexpected.stackTraceToString())
        // Reached when reading or decoding the body throws, for example on malformed JSON in a 500
        // response.
        UseCaseResult.Error("Unknown error")
    }
}

/**
 * Member-style alias; the JvmName keeps its JVM signature apart from the top-level function.
 */
@JvmName("exceptionErrorResult")
fun Exception.errorResult(): UseCaseResult.Error = errorResult(this)
