package com.dorverel.data.dtos

import kotlinx.serialization.json.Json

/** Decoder for the server's error bodies; keys the error classes do not declare are skipped. */
val JSON = Json { ignoreUnknownKeys = true }
