/*
 * Base type for UI events, used as the event bound in EventProcessorMap.
 */
package com.dorverel.base

abstract class UiEvent
