package app.promotion

import app.util.AppHelpers
import app.window.metrics.DnsChangeListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Instant

class PromoFetcher {

    suspend fun fetchPromo(): Promotion? {
        // Any failure here, whether from fetching, JSON parsing or date parsing, yields null,
        // meaning no promotion.
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Fetch the remote config, then activate the fetched values before reading them.
            remoteConfig.fetchAndActivate()

            val promoJson = remoteConfig.getString("promo_json")
            val json = AppHelpers.buildJsonFormat(DnsChangeListener(7))
            val promotionInfo = json.decode(PromotionInfo.Companion.serializer(), promoJson) as PromotionInfo
            if (!promotionInfo.enabled) return null

            // contentJson names a second remote config key that holds the promotion JSON.
            val promotionJsonString = remoteConfig.getString(promotionInfo.contentJson)
            val promotion = AppHelpers.buildJsonFormat(DnsChangeListener(5))
                .decode(PromotionSerializer.INSTANCE, promotionJsonString) as Promotion

            // endDateIso must be an ISO-8601 instant ending in "Z" or similar. The promotion is
            // returned only while now is strictly before it.
            if (Instant.now().isBefore(Instant.parse(promotion.endDateIso)))
                promotion
            else null
        } catch (e: Exception) {
            null
        }
    }
}
