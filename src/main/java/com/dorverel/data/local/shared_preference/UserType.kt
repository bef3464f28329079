/*
 * Lists four account kinds whose lowercase constant names are also their name() strings.
 */
package com.dorverel.data.local.shared_preference

enum class UserType {
    user,
    partner,
    guest,
    place
}
