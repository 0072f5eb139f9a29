/*
 * Shows a draggable cat overlay in a system window and keeps it alive as a foreground service with
 * an ongoing notification. onCreate inflates and measures the layout, places the window at the
 * right edge a third of the way down, and wires one gesture detector to each touchable view. Every
 * detector shares the same window params: dragging any of those views moves the whole window, and
 * a confirmed tap runs that view's action. Cat animations run in a service-owned coroutine scope,
 * and onDestroy removes the window, stops sound and cancels that scope.
 */
package com.example.module_floating_cat.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_floating_cat.databinding.LayoutFloatingCatBinding
import com.example.module_floating_cat.utils.FloatingCatInteraction
import com.example.module_floating_cat.utils.FloatingCatSound
import com.example.module_floating_cat.utils.FloatingCatStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class FloatingCatService : Service() {
    companion object {
        private const val CHANNEL_ID = "floating_cat_channel"
        private const val NOTIFICATION_ID = 1106

        fun start(context: Context) {
            // The permission request is built first, and the service start below does not check
            // its outcome.
            PermissionBuilder(Manifest.permission.POST_NOTIFICATIONS)
                .setMessage(Manifest.permission.POST_NOTIFICATIONS, "开启通知以显示悬浮猫咪运行状态")
                .build(context)
            // A service started this way must call startForeground promptly, which onStartCommand
            // does on every start.
            context.startForegroundService(Intent(context, FloatingCatService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, FloatingCatService::class.java))
        }
    }

    private lateinit var windowManager: WindowManager
    private lateinit var binding: LayoutFloatingCatBinding
    /**
     * Shared by every gesture detector. Each drag writes x and y here and pushes the same object
     * back through updateViewLayout.
     */
    private lateinit var params: WindowManager.LayoutParams
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * SupervisorJob keeps one failing animation coroutine from cancelling the others. onDestroy
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The detectors are lazy, so each is built on its first touch, after onCreate has assigned
     * binding. Each view has its own detector, so drag start points are not mixed between views.
     */
    private val layoutCatGesture by lazy { createGestureDetector { toggleSettingPanel() } }
    /**
     * The settings panel consumes its touches and can be dragged, but tapping it does nothing.
     */
    private val settingPanelGesture by lazy { createGestureDetector {} }
    private val packUpGesture by lazy { createGestureDetector { binding.layoutSetting.visibility = View.GONE } }
    private val closeGesture by lazy { createGestureDetector { stopSelf() } }
    private val petGesture by lazy {
        createGestureDetector {
            binding.layoutSetting.visibility = View.GONE
            FloatingCatInteraction.playFrames(
                context = this,
                imageView = binding.ivCat,
                scope = scope,
                frames = FloatingCatInteraction.PET_FRAMES,
                soundAssetPath = "cat_sound/sound_pet.mp3",
            )
        }
    }
    private val feedGesture by lazy {
        createGestureDetector {
            binding.layoutSetting.visibility = View.GONE
            FloatingCatInteraction.playFrames(
                context = this,
                imageView = binding.ivCat,
                scope = scope,
                frames = FloatingCatInteraction.FEED_FRAMES,
                soundAssetPath = "cat_sound/sound_feed.mp3",
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        binding = LayoutFloatingCatBinding.inflate(LayoutInflater.from(this))
        // Measuring with UNSPECIFIED gives the layout's natural width before it is attached, and
        // the initial x needs that width.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        params = createWindowParams(binding.root.measuredWidth)
        windowManager.addView(binding.root, params)
        // Paired with invisible() in onDestroy.
        FloatingCatStateManager.visible()
        initInteractions()
    }

    private fun createWindowParams(initialWidth: Int): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.TRANSLUCENT
            // Not focusable, so key input keeps going to whatever app is underneath.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            gravity = Gravity.TOP or Gravity.START
            // This pins the window to the right edge. For example, screen width 1080 and view
            // width 200 give x = 880. A view wider than the screen gets x = 0.
            x = (screenWidth - initialWidth).coerceAtLeast(0)
            // For example, a height of 2400 gives y = 800.
            y = screenHeight / 3
        }
    }

    private fun initInteractions() {
        binding.layoutCat.setOnTouchListener { _, event ->
            layoutCatGesture.onTouchEvent(event)
        }
        binding.layoutSetting.setOnTouchListener { _, event ->
            settingPanelGesture.onTouchEvent(event)
        }
        binding.tvPackUp.setOnTouchListener { _, event ->
            packUpGesture.onTouchEvent(event)
        }
        binding.tvCloseFloating.setOnTouchListener { _, event ->
            closeGesture.onTouchEvent(event)
        }
        binding.tvPetCat.setOnTouchListener { _, event ->
            petGesture.onTouchEvent(event)
        }
        binding.tvFeedFish.setOnTouchListener { _, event ->
            feedGesture.onTouchEvent(event)
        }
    }

    private fun toggleSettingPanel() {
        binding.layoutSetting.visibility = if (binding.layoutSetting.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun createGestureDetector(onTap: () -> Unit): GestureDetector {
        return GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            private var initialX = 0f
            private var initialY = 0f
            private var initialTouchX = 0f
            private var initialTouchY = 0f

            // Returning true lets the detector receive the rest of the gesture. The start position
            // of the window and of the finger are recorded here for onScroll.
            override fun onDown(e: MotionEvent): Boolean {
                initialX = params.x.toFloat()
                initialY = params.y.toFloat()
                initialTouchX = e.rawX
                initialTouchY = e.rawY
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // The position is rebuilt from the drag's start rather than by summing distanceX
                // and distanceY. Raw screen coordinates are used because they do not shift as the
                // window moves. For example, start x 880, touch down at 900 and now at 700 gives x
                // = 680.
                params.x = (initialX + e2.rawX - initialTouchX).toInt()
                params.y = (initialY + e2.rawY - initialTouchY).toInt()
                // The clamp uses the size of the cat view, not of the whole root.
                params.x = getEdgeAlignedPositionX(params.x)
                params.y = getEdgeAlignedPositionY(params.y)
                windowManager.updateViewLayout(binding.root, params)
                return true
            }

            // This fires only once the double-tap timeout has passed without a second tap, so it
            // does not fire for a drag.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTap()
                return true
            }

            private fun getEdgeAlignedPositionX(x: Int): Int {
                val catWidth = binding.layoutCat.width.coerceAtLeast(1)
                // For example, screen 1080 and cat width 200 allow x from 0 to 880, so -50 becomes
                // 0. The width is at least 1 because it reads 0 before layout.
                return x.coerceIn(0, (screenWidth - catWidth).coerceAtLeast(0))
            }

            private fun getEdgeAlignedPositionY(y: Int): Int {
                val catHeight = binding.layoutCat.height.coerceAtLeast(1)
                return y.coerceIn(0, (screenHeight - catHeight).coerceAtLeast(0))
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        // getIdentifier returns 0 when the drawable is missing, which selects the system fallback
        // icon.
        val iconResId = resources.getIdentifier("app_icon", "drawable", packageName)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(if (iconResId == 0) android.R.drawable.ic_menu_info_details else iconResId)
            .setContentTitle("${AppUtils.getAppName()}悬浮猫咪")
            .setContentText("悬浮猫咪运行中，可退出应用")
            .setAutoCancel(false)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent. That is fine because the intent is not read.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(CHANNEL_ID, "悬浮猫咪", NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        FloatingCatSound.stop()
        // removeView is only called if binding was assigned, since onCreate may not have reached
        // that point.
        if (::binding.isInitialized) {
            windowManager.removeView(binding.root)
        }
        // Cancelling the scope stops any frame animation still running.
        scope.cancel()
        FloatingCatStateManager.invisible()
        // STOP_FOREGROUND_REMOVE also dismisses the ongoing notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }
}
