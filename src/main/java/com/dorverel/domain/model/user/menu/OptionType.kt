package com.dorverel.domain.model.user.menu

/** How the choices of an option group are picked: one of them, or any number as additions. */
enum class OptionType {
    Pick,
    Addition,
    AdditionWithoutQuantity
}
