// Stand-in for Google Mobile Ads' request configuration (play-services-ads, not served here).
package com.google.android.gms.ads

class RequestConfiguration private constructor(val publisherPrivacyPersonalizationState: PublisherPrivacyPersonalizationState) {

    enum class PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    /**
     * The SDK's builder also takes test device ids.
     */
    class Builder {
        private var state = PublisherPrivacyPersonalizationState.DEFAULT

        fun setPublisherPrivacyPersonalizationState(state: PublisherPrivacyPersonalizationState) = apply { this.state = state }

        fun build() = RequestConfiguration(state)
    }
}
