/*
 * Five Byte constants whose names match their values, one to five.
 */
package com.dorverel.util

const val FIVE: Byte = 5

const val FOUR: Byte = 4

const val THREE: Byte = 3

const val TWO: Byte = 2

const val ONE: Byte = 1
