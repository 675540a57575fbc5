/*
 * Drives GalleryActivity under Robolectric against an in-memory MediaStore provider. Before each
 * test the provider is seeded with three Xoo_ items and one other image, so the list, pager,
 * delete and undo, edit and share paths run on real rows. Each test first lets the gallery
 * repository load its items, then opens the activity and acts on the card views. waitFor pumps the
 * main looper until background work shows its effect. Every inserted URI reads back one small PNG,
 * and call runs suspend work off the main thread while the looper keeps moving.
 */
package ai.rendaro.apps.xootopia.view.gallery

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.XooApplication
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.components.SessionTokenLoginJob
import app.config.BackendStore
import app.di.AppComponent
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.GalleryViewHolder
import app.gallery.fragments.GalleryListFragment
import app.gallery.fragments.PhotoItemFragment
import app.media.ImageMedia
import app.media.MediaType
import app.media.VideoMediaProvider
import app.testBackend
import cn.leancloud.AVFile
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The gallery as the camera opens it, over two photos and a video that the test puts into MediaStore. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private val app = RuntimeEnvironment.getApplication() as XooApplication
    private val graph = app.generatedComponent() as AppComponent
    private val repository = AppComponent.galleryRepository(graph)
    /**
     * Encodes a 4 by 3 RGB image as PNG bytes once per test instance; every added item reads back
     * exactly these bytes.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    @Before
    fun putMedia() {
        // Registers the provider under MediaStore's authority before any insert, so
        // contentResolver calls for media URIs reach its in-memory tables.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // DATE_ADDED values 100, 200 and 300 give the newest-first order c, b, a; Other.jpg, at
        // 400 the newest row of all, is there to be left out of the gallery.
        add(ImageMedia, "Xoo_a.jpg", 100)
        add(VideoMediaProvider, "Xoo_b.mp4", 200)
        add(ImageMedia, "Xoo_c.jpg", 300)
        add(ImageMedia, "Other.jpg", 400)
    }

    /**
     * Inserts one row into the table the kind's URI names, with the relative path the repository
     * expects for that kind. It then registers the PNG bytes as the stream for the returned URI,
     * so decoding any item yields the same image. Answers the new row's URI, which the provider
     * builds by appending the row id.
     */
    private fun add(kind: MediaType, name: String, date: Long) = app.contentResolver.insert(kind.contentUri, ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.DATE_ADDED, date)
        put(MediaStore.MediaColumns.RELATIVE_PATH, repository.getRelativePath(kind))
    })!!.also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) } }

    /**
     * Runs a suspend block on the IO dispatcher and waits for it while idling the main looper,
     * since the block may post work there that would not run if the test thread simply blocked.
     * runCatching keeps a failure inside the Deferred and getOrThrow rethrows it here on the test
     * thread. By then the Deferred is complete, so runBlocking returns at once.
     */
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }.getOrThrow()
    }

    /**
     * Polls up to 300 times: each round runs what is queued on the main looper, checks the
     * condition, then sleeps 10 ms. After about 3 seconds of sleep it gives up and fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** The camera loads the media at its start, then opens the gallery in NORMAL mode. */
    private fun openGallery(): ActivityController<GalleryActivity> {
        // Loads the media on the repository's own scope, as the camera does, and waits until
        // exactly three items are in its flow: the Xoo_ photos and video, without Other.jpg.
        repository.scope.launch { repository.initContinuation() }
        waitFor { repository.items.value.size == 3 }
        // The mode extra carries the enum's name, the same string that cards later uses as the
        // list fragment's tag.
        val intent = Intent(app, GalleryActivity::class.java).putExtra("mode", GalleryViewModel.Mode.NORMAL.name)
        // setup drives the activity to resumed; waiting for a laid-out child makes the card views
        // available to findViewHolderForAdapterPosition.
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().also { waitFor { cards(it).childCount > 0 } }
    }

    /**
     * Finds the list fragment by the NORMAL tag; the cast throws if that tag holds some other
     * fragment.
     */
    private fun cards(gallery: ActivityController<GalleryActivity>) =
        (gallery.get().supportFragmentManager.findFragmentByTag("NORMAL") as GalleryListFragment).cardListView

    private fun card(gallery: ActivityController<GalleryActivity>, position: Int) =
        cards(gallery).findViewHolderForAdapterPosition(position) as GalleryViewHolder

    /**
     * Reads titles from the adapter's current list rather than from the views, so it reflects the
     * items even before they are laid out.
     */
    private fun titles(gallery: ActivityController<GalleryActivity>) =
        (cards(gallery).adapter as GalleryAdapter).currentList.map { it.title }

    /**
     * Lists the images table's display names in the provider's default _id order; for the seeded
     * rows that is Xoo_a.jpg, Xoo_c.jpg, Other.jpg, the order the deletion tests compare against.
     */
    private fun imageNames() = app.contentResolver.query(ImageMedia.contentUri, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)) else null }.toList()
    }

    @Test
    fun listShowsTheAppsMediaNewestFirst() {
        val gallery = openGallery()
        // Ordered by DATE_ADDED descending: 300, 200, 100.
        assertEquals(listOf("Xoo_c.jpg", "Xoo_b.mp4", "Xoo_a.jpg"), titles(gallery))
        assertEquals("Xoo_c.jpg", card(gallery, 0).item!!.title)
    }

    @Test
    fun listLeavesOutNamesThatOnlyStartWithXoo() {
        // Xoos.jpg is the newest row at 500, so if names merely starting with Xoo were kept it
        // would head the list.
        add(ImageMedia, "Xoos.jpg", 500)
        assertEquals(listOf("Xoo_c.jpg", "Xoo_b.mp4", "Xoo_a.jpg"), titles(openGallery()))
    }

    @Test
    fun rotatingWithAPhotoOpenKeepsThePhotoOnScreen() {
        val gallery = openGallery()
        // Tapping the top card's image opens the pager; waiting for a page with a view ensures the
        // pager is showing before the activity is recreated.
        card(gallery, 0).itemView.findViewById<View>(R.id.image_card).performClick()
        waitFor { pages(gallery).any { it.view != null } }
        gallery.recreate()
        // After recreation the restored pager must again show a photo page whose transition name
        // is the tapped item's title.
        waitFor { pages(gallery).any { it is PhotoItemFragment && it.view != null && it.binding.flickLayout.transitionName == "Xoo_c.jpg" } }
    }

    /**
     * Pages live in the pager fragment's child manager; while that fragment is absent this answers
     * an empty list, so waitFor keeps polling.
     */
    private fun pages(gallery: ActivityController<GalleryActivity>) =
        gallery.get().supportFragmentManager.findFragmentByTag("GalleryImagePagerFragment")?.childFragmentManager?.fragments.orEmpty()

    @Test
    fun deleteThenUndoKeepsTheItem() {
        val gallery = openGallery()
        // Deleting the top card drops it from the list at once, and a snackbar offers the undo
        // action.
        card(gallery, 0).itemView.findViewById<View>(R.id.image_card_delete).performClick()
        waitFor { titles(gallery).size == 2 }
        waitFor { gallery.get().findViewById<View>(R.id.snackbar_action) != null }
        gallery.get().findViewById<View>(R.id.snackbar_action).performClick()
        waitFor { titles(gallery).size == 3 }
        // Tears the activity down and runs pending main-thread work, so anything queued for
        // teardown has run before MediaStore is read; all three images must still be there.
        gallery.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Xoo_a.jpg", "Xoo_c.jpg", "Other.jpg"), imageNames())
    }

    @Test
    fun deleteWithoutUndoRemovesTheItemFromMediaStore() {
        val gallery = openGallery()
        card(gallery, 0).itemView.findViewById<View>(R.id.image_card_delete).performClick()
        waitFor { titles(gallery) == listOf("Xoo_b.mp4", "Xoo_a.jpg") }
        gallery.pause().stop().destroy()
        // Polls MediaStore after the activity is destroyed instead of checking right after the
        // click; the video, also shown in the list, sits in the other table and is not listed
        // here.
        waitFor { imageNames() == listOf("Xoo_a.jpg", "Other.jpg") }
    }

    @Test
    fun editOpensTheChooser() {
        val gallery = openGallery()
        card(gallery, 0).itemView.findViewById<View>(R.id.image_card_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(gallery.get()).nextStartedActivity
        // The edit button must start a chooser that wraps an ACTION_EDIT intent for the top card's
        // URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val edit = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_EDIT, edit.action)
        assertEquals(card(gallery, 0).item!!.uri, edit.data)
    }

    @Test
    fun sharingReachesTheShareCallWithTheWorkLink() {
        val backend = testBackend()
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-openid"))
        try {
            val xooService = graph.apiService()
            val gallery = openGallery()
            val uri = card(gallery, 0).item!!.uri
            // the photo was shared before: its work is on the backend
            val workId = call {
                SessionTokenLoginJob(xooService, backend.sessionTokenOf("+8613800000001")!!).run()
                val work = xooService.createWork(AVFile("c.png", backend.openApiUrl + "files/c.png").apply { objectId = "file-c" }, "bear", 4, 3)
                graph.mediaRepository().apply { getOrCreateWorkByUri(uri); updateWork(getWorkByUri(uri)!!.also { it.remoteWorkId = work.objectId }) }
                work.objectId
            }
            card(gallery, 0).itemView.findViewById<View>(R.id.image_card_share).performClick()
            lateinit var platforms: RecyclerView
            // Sharing opens a share board; this wait also keeps a reference to its platform list
            // once the list has rows.
            waitFor {
                val board = gallery.get().supportFragmentManager.findFragmentByTag("ShareBoardFragment")?.view
                board?.findViewById<RecyclerView>(R.id.lst_platforms)?.also { platforms = it }?.childCount ?: 0 > 0
            }
            platforms.getChildAt(0).performClick()
            // Picking the first platform must end in an ACTION_SEND whose text starts with the
            // work's share link followed by the um_rtc query.
            waitFor { shadowOf(gallery.get()).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
            val text = shadowOf(gallery.get()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, text.startsWith(BackendStore.WORK_SHARE_BASE_URL.format(workId) + "?um_rtc="))
        } finally {
            UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null)
            backend.stop()
        }
    }

    /**
     * MediaStore in memory: a table for each kind, addressed as content://media/<volume>/<kind>/media[/<id>]; a row's
     * content is the file <relative path><display name> under the external storage.
     */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Created on first use as an in-memory SQLite database with one table per media kind,
         * images and video, both with the same columns; each table is named by the second path
         * segment of its URIs.
         */
        private val db by lazy {
            SQLiteDatabase.create(null).apply {
                listOf("images", "video").forEach { execSQL("CREATE TABLE $it (_id INTEGER PRIMARY KEY, _display_name TEXT, date_added INTEGER, relative_path TEXT, " +
                    "mime_type TEXT, is_pending INTEGER, date_expires INTEGER)") }
            }
        }

        private fun <T> on(uri: Uri, selection: String?, args: Array<String>?, op: (String, String?, Array<String>?) -> T) =
            if (uri.pathSegments.size > 3) op(uri.pathSegments[1], "_id = ?", arrayOf(uri.lastPathSegment!!))
            else op(uri.pathSegments[1], selection, args)

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Without a sort order, rows come back by _id, that is, in insertion order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            on(uri, selection, args) { table, s, a -> db.query(table, projection, s, a, null, null, sort ?: "_id") }
        /**
         * Inserts into the table the URI names and answers that URI with the new row id appended;
         * each table numbers its own rows starting at 1.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(uri.pathSegments[1], null, values))
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = on(uri, selection, args) { table, s, a -> db.delete(table, s, a) }
        /**
         * Update changes no row and reports zero.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * Resolves the row through query, so the URI must carry a row id. The file is the relative
         * path plus the display name under external storage, and its folders are created before it
         * is opened in the requested mode.
         */
        override fun openFile(uri: Uri, mode: String) = query(uri, arrayOf("relative_path", "_display_name"), null, null, null).use {
            it.moveToFirst()
            val file = File(Environment.getExternalStorageDirectory(), it.getString(0) + it.getString(1)).apply { parentFile!!.mkdirs() }
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        }
    }
}
