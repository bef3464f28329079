/*
 * Base type for screen state, marked Serializable so it can be serialized.
 */
package com.dorverel.base

import java.io.Serializable

abstract class UiState : Serializable
