/*
 * Wraps the view model as a function value, forwarding every event unchanged to its onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

class AllBannersCommentsEventHandler(
   private val vm: AllBannersCommentsVM
) : (AllBannersCommentsEvents) -> Unit {
   override fun invoke(event: AllBannersCommentsEvents) {
      vm.onEvent(event)
   }
}
