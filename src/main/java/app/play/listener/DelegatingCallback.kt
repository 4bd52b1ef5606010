/*
 * Routes several unrelated callbacks through one object. For child clicks, the constructor's type
 * code picks which fragment the target is cast to, while item clicks always treat it as a report
 * dialog and activity results as a playlist-edit screen. Child clicks toggle playlist choices,
 * open playlist or singer details, or subscribe and unsubscribe singers, logging analytics clicks
 * along the way. An activity result resolves a picked image URI to a file only to check that it
 * exists and how large it is. Glide then reloads the URI at 200 by 200 and hands it to a save
 * target given the upload and hide-loading actions.
 */
package app.play.listener

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.net.toFile

import app.ads.AdShowManager
import app.common.AnalyticsLogger
import app.common.UiUtils
import app.playlist.action.HideLoadingAction
import app.playlist.action.NavigateToPlaylistDetailAction
import app.playlist.action.SaveBitmapTarget
import app.playlist.action.UploadFileHandler
import app.singer.action.SubscribeErrorAction
import app.singer.action.SubscribeSuccessAction
import app.singer.action.UnsubscribeErrorAction
import app.singer.action.UnsubscribeSuccessAction

import com.bumptech.glide.Glide
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.play.ReportDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment
import com.vungle.warren.utility.e_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The target must match what each entry point casts it to; a mismatched type or target throws
 * ClassCastException at the cast.
 */
class DelegatingCallback<T>(val target: T, val type: Int) : OnItemChildClickListener, OnItemClickListener, ActivityResultCallback<ActivityResult> {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type) {
            // Playlist screen: the tapped saved playlist is handed, with the fragment, to the
            // action passed to the ad manager.
            PLAYLIST_TYPE -> {
                val fragment = target as PlaylistFragment
                val playlist = fragment.favoritePlaylistAdapter.data[position]
                // Only taps on the row root react here, and the analytics click is logged as soon
                // as the ad call returns.
                if (view.id == R.id.view_root) {
                    AdShowManager.showInterstitial(
                        target.requireActivity() as BaseActivity<*>, tag = "PlaylistFragment",
                        action = NavigateToPlaylistDetailAction(fragment, playlist)
                    )
                    AnalyticsLogger.logClick(
                        playlist.playlistId,
                        "playlist_save"
                    )
                }
            }
            // Add-to-playlist dialog: any child tap flips the row's chosen flag and redraws only
            // that row.
            Dialog_PLAYLIST_TYPE -> {
                val fragment = target as PlaylistAddDialogFragment
                val adapter = fragment.userAdapter
                val playlist = adapter.data[position]
                playlist.customIsChoose = !playlist.customIsChoose
                // the header layout, when present, shifts item positions by one
                adapter.notifyItemChanged((if (adapter.hasHeaderLayout()) 1 else 0) + position)
            }
            else ->  {
                // Any other type code falls through to here and is treated as singer search; the
                // variable named adapter holds the fragment, and its adapter property supplies the
                // list data.
                val adapter = (target as SingerSearchFragment)
                val artist = adapter.adapter.data[position]

                when (view.id) {
                    R.id.tv_subscribed -> {
                        // Logged-out users are sent to login instead of making the request, but
                        // the analytics click below is recorded either way.
                        if (!adapter.userManager.isLoggedIn()) {
                            val activity = adapter.requireActivity()
                            adapter.userManager.login(activity)
                        } else {
                            // The success and error handlers are attached to the returned object
                            // after the request call has returned.
                            val disposable = adapter.netViewModel.unSubscribeSinger(artist.singerId)
                            disposable.onSuccess = UnsubscribeSuccessAction(artist, adapter)
                            disposable.onError = UnsubscribeErrorAction(artist, adapter)
                        }
                        AnalyticsLogger.logClick(artist.singerId, "singer_search_subscribe")

                    }
                    R.id.view_root -> {
                        // The singer id travels under the key singerId together with the
                        // destination action id.
                        val args = Bundle()
                        args.putInt("singerId", artist.singerId)
                        e_2.j0(
                            adapter.requireActivity(),
                            R.id.action_to_singerDetailFragment,
                            args
                        )
                        AnalyticsLogger.logClick(
                            artist.singerId,
                            "singer_search_item"
                        )
                    }
                    // Mirrors the branch above but subscribes, and it logs the same analytics
                    // label as unsubscribing.
                    R.id.tv_subscribe -> {
                        if (!adapter.userManager.isLoggedIn()) {
                            val activity = adapter.requireActivity()
                            adapter.userManager.login(activity)
                        } else {
                            val disposable = adapter.netViewModel.subscribeSinger(artist.singerId)
                            disposable.onSuccess = SubscribeSuccessAction(artist, adapter)
                            disposable.onError = SubscribeErrorAction(artist, adapter)
                        }
                        AnalyticsLogger.logClick(
                            artist.singerId,
                            "singer_search_subscribe"
                        )

                    }


                }
            }

        }
    }

    /**
     * Item clicks always assume a ReportDialogFragment target, whatever type was passed; the
     * tapped entry becomes the selection and the whole list is rebound so every row reflects it.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as ReportDialogFragment
        fragment.adapter.also {
            fragment.selectedReport = it.data[position]
            fragment.adapter.notifyDataSetChanged()
        }

    }

    /**
     * Result handling assumes a PlaylistDetailEditFragment target; a result without a data URI is
     * silently ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as PlaylistDetailEditFragment

            val data: Uri? = result.data?.data


            if (data != null) {
                // Inside apply, contentResolver and externalCacheDir come from the fragment's
                // context.
                fragment.requireContext().apply {
                    // Each branch yields a File or null, and null later produces the
                    // could-not-load toast.
                    val imageFile: File? = when (data.scheme) {
                        ContentResolver.SCHEME_CONTENT -> {
                            // In case file.uri.startsWith("content://") get Filepath from Uri
                            try {
                                // A null cursor, an empty cursor or any thrown exception all end
                                // as a null file.
                                contentResolver.query(
                                    data,
                                    arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME),
                                    null, null, null
                                )?.use {
                                    if (it.moveToFirst()) {
                                        // Before Android 10 the DATA column path is used directly;
                                        // from Android 10 on, the content is copied into a cache
                                        // file.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                            File(it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)))
                                        } else {
                                            // access it over InputStream in temporary copied file
                                            val inputStream = contentResolver.openInputStream(data)
                                            // File(name).name keeps only the last path segment of
                                            // the display name, so a name like a/b.jpg becomes
                                            // b.jpg.
                                            val filename =
                                                it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                                                    ?.let { name -> File(name).name }
                                            inputStream?.use { ins ->
                                                val path = externalCacheDir

                                                // The copy gets a new prefix in the external cache
                                                // dir, and an earlier copy with the same name is
                                                // deleted first so the file starts empty.
                                                val outFile = File(path, "new$filename")
                                                if (outFile.exists()) {
                                                    outFile.delete()
                                                }
                                                outFile.createNewFile()
                                                val outs = FileOutputStream(outFile)
                                                val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                                                // read returns -1 at end of stream, and each pass
                                                // writes only the sz bytes actually read.
                                                while (true) {
                                                    val sz = ins.read(buf)
                                                    if (sz < 0) break
                                                    outs.write(buf, 0, sz)
                                                }
                                                outs.close()
                                                outFile
                                            }

                                        }
                                    } else {
                                        null
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // File URIs map straight to a File; any other scheme gives null.
                        ContentResolver.SCHEME_FILE -> {
                            // In case file.uri.startsWith("file://") get Filepath from Uri
                            data.toFile()
                        }
                        else -> null
                    }
                    // The size limit is 1024 * 1024 * 1024 = 1,073,741,824 bytes, and a file of
                    // exactly that size is already rejected.
                    if (imageFile == null) {
                        UiUtils.showToast(fragment.getString(R.string.file_not_load))
                    } else if (imageFile.length() >= 1024 * 1024 * 1024) {
                        UiUtils.showToast(fragment.getString(R.string.file_size_big))
                    } else {
                        fragment.showLoading()
                        val uploadAction = UploadFileHandler(fragment)
                        val hideLoadingAction = HideLoadingAction(fragment)

                        // The upload name is a fresh random UUID with a .jpg suffix, so each pick
                        // gets its own name.
                        val fileName = "${UUID.randomUUID()}.jpg"
                        // Glide reloads the original URI, not the checked or copied file, scales
                        // it to 200 by 200, and gives the target the upload and hide-loading
                        // actions.
                        Glide.with(fragment).asDrawable()
                            .load(data)
                            .override(200, 200)
                            .into(SaveBitmapTarget(fileName, uploadAction, hideLoadingAction))
                    }
                }
            }



    }

    /**
     * Type codes for the constructor; any value other than these two selects the singer search
     * branch.
     */
    companion object {
        const val PLAYLIST_TYPE = 3
        const val Dialog_PLAYLIST_TYPE = 1

    }
}
