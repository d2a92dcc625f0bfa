package app.promotion

import app.remoteconfig.ActivateContinuation
import app.remoteconfig.ConfigClient
import app.tasks.ConfigTaskListener
import app.util.AppHelpers
import app.window.metrics.DnsChangeListener
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.F1_2
import java.time.Instant
import kotlin.coroutines.suspendCoroutine

class PromoFetcher {

    suspend fun fetchPromo(): Promotion? {
        // Any failure here, whether from fetching, JSON parsing or date parsing, yields null,
        // meaning no promotion.
        return try {
            val client = d_2.k()
            // Fetch the remote config, then activate the fetched values before reading them.
            val fetched = suspendCoroutine<ConfigClient> { continuation ->
                client.fetch().addOnCompleteListener(ConfigTaskListener(continuation, client, 1))
            }
            // Activation waits until both the fetched and activated config tasks complete.
            val remoteConfig = suspendCoroutine<ConfigClient> { continuation ->
                val fetchedTask = fetched.fetchedConfigs.get()
                val activatedTask = fetched.activatedConfigs.get()
                val allComplete = F1_2.A(fetchedTask, activatedTask)
                val activate = ActivateContinuation(fetched, fetchedTask, activatedTask, 0)
                allComplete.continueWithTask(fetched.executor, activate)
                    .addOnCompleteListener(ConfigTaskListener(continuation, fetched, 0))
            }

            val promoJson = remoteConfig.getString("promo_json")
            val json = AppHelpers.buildJsonFormat(DnsChangeListener(7))
            val promotionInfo = json.decode(PromotionInfo.serializer(), promoJson)
            if (!promotionInfo.enabled) return null

            // contentJson names a second remote config key that holds the promotion JSON.
            val promotionJsonString = remoteConfig.getString(promotionInfo.contentJson)
            val promotion = AppHelpers.buildJsonFormat(DnsChangeListener(5))
                .decode(Promotion.serializer(), promotionJsonString)

            // endDate must be an ISO-8601 instant ending in "Z" or similar. The promotion is
            // returned only while now is strictly before it.
            if (Instant.now().isBefore(Instant.parse(promotion.endDate)))
                promotion
            else null
        } catch (e: Exception) {
            null
        }
    }
}
