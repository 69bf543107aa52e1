/*
 * Sets up the SVGA animation library and loads animations from assets or URLs into an
 * SVGAImageView, playing from frame 0. init must run before any load, since it installs the HTTP
 * response cache and initialises the cache, parser and sound manager. One shared MediaPlayer plays
 * the first audio file reported during URL playback. Each URL load or audio play releases the
 * previous player first, and release frees it when the screen is done.
 */
package com.callevex.ball.common.util

import android.media.MediaPlayer
import android.net.http.HttpResponseCache

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.callevex.ball.App

import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.log.SVGALogger

import java.io.File
import java.net.URL

object SVGAHelper {
	/**
	 * Lazy, so App.instance is read only on first use.
	 */
	private val ctx: App by lazy { App.instance }
	private val cacheDir: File by lazy {
		File(ctx.cacheDir, "svga_cache").apply {
			if (!exists()) mkdirs()
		}
	}
	private var mediaPlayer: MediaPlayer? = null

	fun init() {
		try {
			// Caps the cache at 128 MiB (128 * 1024 * 1024 bytes); a failure is only printed and
			// setup goes on.
			HttpResponseCache.install(cacheDir, 128 * 1024 * 1024L)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		SVGALogger.setLogEnabled(ctx.isDebug)
		SVGACache.onCreate(ctx, SVGACache.Type.FILE)
		SVGAParser.shareParser().init(ctx)
		SVGASoundManager.init()
	}

	fun loadSvgaAssets(player: SVGAImageView, name: String, error: () -> Unit) {
		SVGAParser.shareParser().decodeFromAssets(name, object : SVGAParser.ParseCompletion {
			override fun onComplete(videoItem: SVGAVideoEntity) {
				player.setVideoItem(videoItem)
				// Jumps to frame 0, and the true flag starts playback from there.
				player.stepToFrame(0, true)
			}

			override fun onError() {
				error()
			}
		})
	}

	fun loadSvgaUrl(player: SVGAImageView, url: String, error: () -> Unit) {
		releasePlayer()
		// The cache key is the URL's MD5 hex string, which SVGACache derives from the URL itself.
		SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
			override fun onComplete(videoItem: SVGAVideoEntity) {
				player.setVideoItem(videoItem)
				player.stepToFrame(0, true)
			}

			override fun onError() {
				error()
			}
		}, object : SVGAParser.PlayCallback {
			override fun onPlay(file: List<File>) {
				LogUtils.d("SVGA", "onPlay: ${file.joinToString(", ") { it.absolutePath }}")

				// Only the first audio file is played.
				file.firstOrNull()?.let { playAudio(it) }
			}
		})
	}

	private fun releasePlayer() {
		mediaPlayer?.release()
		mediaPlayer = null
	}

	internal fun playAudio(file: File) {
		if (!FileUtils.isFileExists(file)) return

		releasePlayer()
		mediaPlayer = MediaPlayer().apply {
			try {
				setVolume(0.1f, 0.1f)
				setDataSource(file.absolutePath)
				// Playback starts in the prepared listener, once the asynchronous preparation
				// finishes.
				prepareAsync()
				setOnPreparedListener(MediaPlayer::start)
				// Returning true marks the error as handled after logging it and freeing the
				// player.
				setOnErrorListener { _, what, extra ->
					BuglyHelper.saveCrashLog(ctx, IllegalArgumentException("svga playAudio error: $what, $extra"))
					releasePlayer()
					true
				}
			} catch (e: Exception) {
				e.printStackTrace()
				releasePlayer()
			}
		}
	}

	fun release() {
		releasePlayer()
	}
}
