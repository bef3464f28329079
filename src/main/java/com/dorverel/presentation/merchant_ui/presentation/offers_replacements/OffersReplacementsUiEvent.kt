/*
 * Models the user actions the offers replacements screen can report as UiEvent subtypes: going
 * back, refreshing, retrying the API call and tapping an offer. The events without arguments are
 * singletons, while OnClickOffer carries data and compares by value.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import com.dorverel.base.UiEvent

public sealed class OffersReplacementsUiEvent : UiEvent() {
  public object OnClickBack : OffersReplacementsUiEvent() {
    public override fun toString(): String {
      return "OnClickBack"
    }

    public override fun hashCode(): Int {
      // A fixed hash agrees with equals, which only matches OnClickBack itself.
      return 791865430
    }

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnClickBack) return false
      return true
    }
  }

  /**
   * Carries the placeId and index of a tap; the component functions, copy, equals and hashCode
   * give it value semantics.
   */
  public class OnClickOffer(
    public val placeId: Long,
    public val index: Int,
  ) : OffersReplacementsUiEvent() {
    /**
     * Lets callers destructure the event, as in val (placeId, index) = event.
     */
    public operator fun component1(): Long {
      return this.placeId
    }

    public operator fun component2(): Int {
      return this.index
    }

    public fun copy(placeId: Long = this.placeId, index: Int = this.index): OnClickOffer {
      return OnClickOffer(placeId, index)
    }

    public override fun toString(): String {
      return "OnClickOffer(placeId=${this.placeId}, index=${this.index})"
    }

    public override fun hashCode(): Int {
      // Combines both fields with a 31 multiplier, so placeId 2 and index 3 give 2 * 31 + 3 = 65.
      return this.placeId.hashCode() * 31 + this.index.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnClickOffer) return false
      // Two events match only when placeId and index both agree, so repeated taps on the same
      // offer are equal.
      if (this.placeId != other.placeId) return false
      if (this.index != other.index) return false
      return true
    }
  }

  public object OnRefreshScreen : OffersReplacementsUiEvent() {
    public override fun toString(): String {
      return "OnRefreshScreen"
    }

    public override fun hashCode(): Int {
      return 619569518
    }

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRefreshScreen) return false
      return true
    }
  }

  public object OnRetryApiCall : OffersReplacementsUiEvent() {
    public override fun toString(): String {
      return "OnRetryApiCall"
    }

    public override fun hashCode(): Int {
      return -1195107159
    }

    public override operator fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRetryApiCall) return false
      return true
    }
  }
}
