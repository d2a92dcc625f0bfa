/*
 * Shows an event popup filled from EventData, with a title, subtitle, description, optional image,
 * link click and close button. bind hides the view when the item is null or its id equals the
 * stored readEventId. Otherwise it fills the binding, loads the image through ImageLoader, fades
 * the container in and logs an event_popup_display analytics event. The image is taken from the
 * memory cache on a hit; otherwise an ImageViewAction is enqueued. init starts the view invisible
 * and sizes the container to 85% of the display width, capped at AppUtils.defaultRadiusPx.
 */
package kr.co.tordedor.httpsguard.event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import kr.co.tordedor.httpsguard.App
import app.ui2.BindingLinearLayout
import databinding.EventViewBinding
import databinding.EventViewBindingImpl
import imageloader.CacheEntry
import imageloader.ImageLoader
import imageloader.ImageRequest
import imageloader.ImageViewAction
import imageloader.LoadRequestCreator
import imageloader.LoaderDrawable
import imageloader.MemoryCacheMap
import imageloader.RequestKeys
import kr.co.tordedor.httpsguard.R
import model.EventData
import tasks.ViewTask
import app.ui.AppUtils
import app.ui.ClickHandler

class EventView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : BindingLinearLayout(context, attrs) {

    /**
     * Property initializers run in textual order, so the binding exists before the init block
     * below reads its container.
     */
    val binding: EventViewBinding = DataBindingUtil.inflate(inflater, R.layout.event_view, root, true)

    companion object {
        @JvmStatic
        fun bind(view: EventView, item: EventData?) {
            if (item != null) {
                val context = view.context
                // An item whose id equals the stored readEventId is not shown. With nothing stored
                // the default -1 matches no item, unless the item's id is itself -1.
                if (AppUtils.getPrefs(context).getInt("readEventId", -1) != item.id) {
                    view.visibility = View.VISIBLE
                    // Only setTitle goes through the implementation class; the other fields are
                    // set through the binding interface.
                    val impl = view.binding as EventViewBindingImpl
                    impl.setTitle(item.title)
                    view.binding.setDesc(item.desc)
                    view.binding.setSubtitle(item.subtitle)

                    if (item.imageUrl != null) {
                        val loader = ImageLoader.getInstance()
                        val path = item.imageUrl
                        val creator: LoadRequestCreator
                        if (path == null) {
                            creator = LoadRequestCreator(loader, null)
                        } else {
                            // A path made only of spaces or control characters throws
                            // IllegalArgumentException out of bind.
                            if (path.trim { it <= ' ' }.isEmpty()) {
                                throw IllegalArgumentException("Path must not be empty.")
                            }
                            creator = LoadRequestCreator(loader, Uri.parse(path))
                        }
                        val target = view.binding.image
                        System.nanoTime()
                        // bind must run on the main thread; it throws here otherwise, before the
                        // view is touched.
                        if (Looper.getMainLooper().thread != Thread.currentThread()) {
                            throw IllegalStateException("Method call should happen from the main thread.")
                        }
                        if (target == null) {
                            throw IllegalArgumentException("Target must not be null.")
                        }
                        val requestBuilder = creator.builder
                        // The payload is the Uri parsed above; a null payload takes the clearing
                        // branch.
                        val uri = requestBuilder.payload as Uri?
                        val creatorLoader = creator.loader
                        // With no uri, any pending request for this ImageView is cancelled and the
                        // image is cleared.
                        if (uri == null) {
                            creatorLoader.cancelRequest(target)
                            target.setImageDrawable(null)
                            if (target.drawable is Animatable) {
                                (target.drawable as Animatable).start()
                            }
                        } else {
                            // Each started request takes the next value of the shared counter.
                            LoadRequestCreator.nextId.getAndIncrement()
                            // Priority 0 counts as unset and becomes 2.
                            if (requestBuilder.priority == 0) {
                                requestBuilder.priority = 2
                            }
                            val priority = requestBuilder.priority
                            val requestUri = requestBuilder.payload as Uri?
                            val request = ImageRequest(requestUri, priority)
                            // Memory cache key: the request uri followed by a line break
                            val keyBuilder = RequestKeys.keyBuilder
                            if (requestUri != null) {
                                val uriText = requestUri.toString()
                                keyBuilder.ensureCapacity(uriText.length + 50)
                                keyBuilder.append(uriText)
                            } else {
                                keyBuilder.ensureCapacity(50)
                                keyBuilder.append(0)
                            }
                            keyBuilder.append('\n')
                            val key = keyBuilder.toString()
                            // The builder is shared, so it is emptied right after use. The
                            // main-thread check above keeps two keys from being built in it at
                            // once.
                            keyBuilder.setLength(0)
                            val cached = (creatorLoader.cache.map as MemoryCacheMap).get(key) as CacheEntry?
                            val bitmap: Bitmap? = cached?.bitmap
                            val stats = creatorLoader.stats
                            if (bitmap != null) {
                                // Message 0 is sent on a cache hit and 1 on a miss.
                                stats.handler.sendEmptyMessage(0)
                            } else {
                                stats.handler.sendEmptyMessage(1)
                            }
                            if (bitmap != null) {
                                // On a hit, any earlier request for this target is cancelled, and
                                // the old drawable's animation is stopped. The bitmap is then
                                // shown through a LoaderDrawable that keeps the old drawable.
                                creatorLoader.cancelRequest(target)
                                val placeholder = target.drawable
                                if (placeholder is Animatable) {
                                    placeholder.stop()
                                }
                                target.setImageDrawable(LoaderDrawable(creatorLoader.context, bitmap, placeholder, 1))
                            } else {
                                target.setImageDrawable(null)
                                if (target.drawable is Animatable) {
                                    (target.drawable as Animatable).start()
                                }
                                // On a miss, the image is cleared and the load is queued under the
                                // same key used for the cache lookup.
                                creatorLoader.enqueueAndSubmit(ImageViewAction(creatorLoader, target, request, key))
                            }
                        }
                    } else {
                        // Without an image url, a ViewTask tagged 1 is posted on this view after
                        // 1000 ms instead.
                        view.postDelayed(ViewTask(1, view), 1000L)
                    }

                    val link = item.link
                    if (link != null) {
                        // The whole view responds to clicks only when the event has a link.
                        view.setOnClickListener(ClickHandler(item, 1, link))
                    }
                    // The container is tagged with the event id, and the button's handler gets the
                    // view itself.
                    view.binding.container.tag = item.id
                    view.binding.button.setOnClickListener(ClickHandler(item, 2, view))

                    // The 0-to-1 fade lasts 300 ms and is set rather than started, so it runs on
                    // the container's next draw.
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    animation.duration = 300
                    view.binding.container.animation = animation
                    view.binding.container.visibility = View.VISIBLE
                    // A null isDirectlyClose counts as false; only true hides the button.
                    if (item.isDirectlyClose ?: false) {
                        view.binding.button.visibility = View.GONE
                    }
                    val bundle = Bundle()
                    bundle.putInt("event_id", item.id)
                    App.firebase.analytics.logEvent("event_popup_display", bundle)
                    return
                }
            }
            // Reached for a null item or an already read event; INVISIBLE keeps the view's layout
            // space.
            view.visibility = View.INVISIBLE
        }
    }

    init {
        // The view stays hidden until bind decides to show an event.
        visibility = View.INVISIBLE
        val container = binding.container
        // A z of 10 draws the container above siblings with lower elevation.
        container.z = 10.0f
        val wm = App.appContext.getSystemService("window") as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        // On a display 1080 px wide this gives 918 px, unless AppUtils.defaultRadiusPx is smaller,
        // in which case that value is used.
        container.layoutParams.width = (size.x * 0.85).toFloat().let { if (it > AppUtils.defaultRadiusPx) AppUtils.defaultRadiusPx.toInt() else it.toInt() }
    }
}
