/*
 * Base type shared by UI effect classes, including CommonUiEffect.
 */
package com.dorverel.base

abstract class UiEffect
