/*
 * Holds a companion of static helpers. The companion covers several areas: coroutine result
 * plumbing, collection-to-array copying, argument checks and date formatting. Its persistence
 * helpers read and
 * write albums, devices, image settings, image entries and wifi entries. Most of them go through
 * the single a0 instance cached by getRealm, while the update helpers open theirs from
 * realmConfig, which must be assigned first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// The coroutine helpers below are the stdlib's and kotlinx-coroutines' internals, hence the suppression.
package com.bumptech.glide

import app.album.Album
import model.MediaItem2
import android.content.Context
import android.content.SharedPreferences
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.DeviceBean
import app.media.AppUtils
import kotlin.coroutines.Continuation
import app.helper.CommonUtils
import app.bribelio.BribeLioParams
import app.bribelio.ImageEntry
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import io.realm.a0
import io.realm.n0_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.IncompleteStateBox
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import log.Logger
import kotlinx.coroutines.internal.ScopeCoroutine
import app.preview.TaskDispatcher
import kotlin.reflect.KClass
import kotlin.Result.Failure

abstract class d_2 {

    companion object {
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        // Passed to a0.K by updateDeviceRecord and updateItemRecord, so it has to be assigned
        // before either of them runs.
        @JvmField
        var realmConfig: n0_2? = null

        // Filled lazily by getRealm and then shared by every helper that calls getRealm; the album
        // count and update helpers obtain their instance elsewhere and never touch it.
        @JvmField
        var realm: a0? = null

        // A zero-length array has no slots to write, so one instance can be handed out for every
        // empty result.
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

        // DispatchRunnable's kind 7 logs a media-meta error only while this is set; this version sets it nowhere.
        @JvmField
        var a_3: Any? = null

        // Continuations that are not ContinuationImpl come back unchanged; a ContinuationImpl is
        // replaced by whatever its intercepted() returns.
        @JvmStatic
        fun intercept(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        // Example: checkNotNull(null, "url") throws IllegalArgumentException with the text "url
        // can not be null"; any non-null value passes silently.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) throw IllegalArgumentException("$message can not be null")
        }

        // Converts an exceptional completion into a Failure holding its cause, the form
        // throwOnFailure understands; every other value, null included, is returned as is.
        @JvmStatic
        fun recoverResult(result: Any?): Any? =
            if (result is CompletedExceptionally) wrapFailure(result.cause) else result

        // Runs the block right away on the calling thread and turns its outcome into either a
        // plain value, the suspension marker, or a thrown exception.
        @JvmStatic
        fun undispatchedResult(controller: ScopeCoroutine<*>, channelLimit: ScopeCoroutine<*>, newText: Function2<Any?, Any?, Any?>): Any? {
            // Any throwable from the block, fatal ones included, is captured as
            // CompletedExceptionally instead of propagating, so it goes through controller.v like
            // a normal value. The block receives channelLimit first and controller second.
            val original = try {
                val invoke = newText.invoke(channelLimit, controller)
                invoke
            } catch (position: Throwable) {
                CompletedExceptionally(position)
            }
            // When the block itself suspended, the marker is returned before controller.v is
            // called, so the outcome is left to arrive later.
            if (original === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            val onData = controller.makeCompletingOnce(original)
            // When makeCompletingOnce returns COMPLETING_WAITING_CHILDREN, the outcome is also
            // reported as suspended. Otherwise an exceptional state rethrows its cause, and an
            // IncompleteStateBox is unwrapped to its inner state.
            if (onData === COMPLETING_WAITING_CHILDREN) return CoroutineSingletons.COROUTINE_SUSPENDED
            return when (onData) {
                is CompletedExceptionally -> throw onData.cause
                else -> (onData as? IncompleteStateBox)?.state ?: onData
            }
        }

        @JvmStatic
        fun rethrowIfFatal(textSize: Throwable) {
            if (textSize is VirtualMachineError) {
                throw textSize
            }
            if (textSize is ThreadDeath) {
                throw textSize
            }
            if (textSize is LinkageError) {
                throw textSize
            }
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is Failure) throw result.exception
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_OBJECTS
            val imagePath = collection.iterator()
            // size() can be non-zero while the iterator is already empty, for instance when the
            // collection changed between the two calls; that case also returns the shared empty
            // array.
            if (!imagePath.hasNext()) return EMPTY_OBJECTS
            var setCenterInsideStarter = arrayOfNulls<Any?>(size)
            var previousIndex = 0
            while (true) {
                val titleText = previousIndex
                previousIndex += 1
                setCenterInsideStarter[titleText] = imagePath.next()
                if (previousIndex >= setCenterInsideStarter.size) {
                    if (!imagePath.hasNext()) return setCenterInsideStarter
                    // grow by about half, capped just below Int.MAX_VALUE
                    var defaultEndUis = (previousIndex * 3 + 1).ushr(1)
                    // Example: with 4 slots full, (4*3+1)>>>1 = 6, which is above 4, so the array
                    // grows to 6. The cap is only used once the product overflows: at
                    // 1,500,000,000 the shifted value falls to 102,516,352. An index already at
                    // the cap throws OutOfMemoryError.
                    if (defaultEndUis <= previousIndex) {
                        defaultEndUis = 2147483645
                        if (previousIndex >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    setCenterInsideStarter = Arrays.copyOf(setCenterInsideStarter, defaultEndUis)
                } else if (!imagePath.hasNext()) {
                    // The trimmed copy makes the returned length equal to the number of items
                    // actually read, for example 2 rather than the reported 4.
                    setCenterInsideStarter = Arrays.copyOf(setCenterInsideStarter, previousIndex)
                    return setCenterInsideStarter
                }
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            // For an empty collection only slot 0 is nulled, and a zero-length array comes back
            // unchanged.
            if (size == 0) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            @Suppress("UNCHECKED_CAST")
            var titleText: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var currentIndex = 0
            while (true) {
                val textMessage = currentIndex
                currentIndex += 1
                titleText[textMessage] = iterator.next()
                if (currentIndex >= titleText.size) {
                    if (!iterator.hasNext()) return titleText
                    // grow by about half, capped just below Int.MAX_VALUE
                    var unauthFailure = (currentIndex * 3 + 1).ushr(1)
                    if (unauthFailure <= currentIndex) {
                        unauthFailure = 2147483645
                        if (currentIndex >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    titleText = Arrays.copyOf(titleText, unauthFailure)
                } else if (!iterator.hasNext()) {
                    // When the iterator ends early inside the caller's own array, null marks the
                    // end. When it ends early inside an allocated or grown array, a trimmed copy
                    // is returned instead, so its length equals the item count.
                    return if (titleText === array) {
                        array[currentIndex] = null
                        array
                    } else {
                        val streetAddressModifier = Arrays.copyOf(titleText, currentIndex)
                        streetAddressModifier
                    }
                }
            }
        }

        @JvmStatic
        fun setAlbumCount(albumCount: Int, mediaConfig: String) {
            val realm = a0.J()
            val realmResults = realm.O(Album::class.java)
            realmResults.c("albumName", mediaConfig)
            val time = (realmResults.d() as Album?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            time!!.s(albumCount)
            realm.y()
            realm.close()
        }

        @JvmStatic
        fun incrementAlbumCount(albumName: String) {
            val realm = a0.J()
            val query = realm.O(Album::class.java)
            query.c("albumName", albumName)
            val record = (query.d() as Album?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            record!!.s(record.getCount() + 1)
            realm.y()
            realm.close()
        }

        @JvmStatic
        fun setAlbumCountByName(albumCount: Int, albumName: String) {
            val realm = a0.J()
            val tDXEvents = realm.O(Album::class.java)
            tDXEvents.c("albumName", albumName)
            val albumEntity = (tDXEvents.d() as Album?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            albumEntity!!.s(albumCount)
            realm.y()
            realm.close()
        }

        @JvmStatic
        fun incrementAlbumCountByName(albumName: String) {
            val realm = a0.J()
            val albumEntity2 = realm.O(Album::class.java)
            albumEntity2.c("albumName", albumName)
            val albumEntity = (albumEntity2.d() as Album?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            albumEntity!!.s(albumEntity.getCount() + 1)
            realm.y()
            realm.close()
        }

        @JvmStatic
        fun updateDeviceRecord(updated: BribeLioParams) {
            val realm = a0.K(realmConfig)
            val cityMappings = realm.O(BribeLioParams::class.java)
            cityMappings.c("id", updated.getMediaId())
            val record = (cityMappings.d() as BribeLioParams?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            record!!.setMediaId(updated.getMediaId())
            record.setFangDou(updated.getFangDou())
            record.setJiangZao(updated.getJiangZao())
            record.setJiangZao3D(updated.getJiangZao3D())
            record.setQuWu(updated.getQuWu())
            record.setSeCai(updated.getSeCai())
            record.setSuanFaFangDou(updated.getSuanFaFangDou())
            record.setDuibidu(updated.getDuibidu())
            record.setEv(updated.getEv())
            record.setIso(updated.getIso())
            record.setRuihua(updated.getRuihua())
            record.setWb(updated.getWb())
            record.setWdr(updated.getWdr())
            record.setBaohedu(updated.getBaohedu())
            record.setMode(updated.getMode())
            realm.y()
            realm.close()
        }

        @JvmStatic
        fun updateItemRecord(existingEntry: ImageEntry) {
            val realm = a0.K(realmConfig)
            val query = realm.O(ImageEntry::class.java)
            query.c("title", existingEntry.getTitle())
            val radius = (query.d() as ImageEntry?).also { if (it == null) realm.close() }!!
            realm.beginTransaction()
            radius!!.setTitle(existingEntry.getTitle())
            radius.setImagePath(existingEntry.getImagePath())
            radius.setRemark(existingEntry.getRemark())
            radius.setFavorite(existingEntry.getFavorite())
            radius.setThumbPath(existingEntry.getThumbPath())
            realm.y()
            realm.close()
        }


        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNullArgument(arg: Any?) {
            arg ?: throw NullPointerException("Argument must not be null")
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            if (minZoom >= mediumZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            } else if (mediumZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }

        @JvmStatic
        fun createCoroutineUnintercepted(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Any?> {
            @Suppress("UNCHECKED_CAST")
            return when {
                block is BaseContinuationImpl -> block.create(receiver, completion) as Continuation<Any?>
                // the stdlib wraps any other block, restricted when the context is empty
                else -> (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
            }
        }

        @JvmStatic
        fun wrapFailure(dState: Throwable): Failure {
            return Failure(dState)
        }



        @JvmStatic
        fun saveDeviceIfAbsent(device: DeviceBean) {
            val realm = getRealm()
            val pattern = realm.O(DeviceBean::class.java)
            pattern.c("devicewifi", device.getDeviceWifi())
            val existingEntry = pattern.d()
            if (existingEntry == null) {
                device.getDeviceWifi()
                device.getDeviceName()
                realm.beginTransaction()
                val toolsModule = realm.H(DeviceBean::class.java) as DeviceBean
                toolsModule.setDevice(device.getDevice())
                toolsModule.setDeviceName(device.getDeviceName())
                toolsModule.setDeviceWifi(device.getDeviceWifi())
                realm.y()
                device.getDeviceWifi()
                device.getDeviceName()
                val deviceWifi = device.getDeviceWifi()
                // Album names come from CommonUtils.concatTwo applied to the wifi name and "Video"
                // or "Photo". They are looked up in the same albumName field that the album count
                // helpers query.
                val deviceVideoName = CommonUtils.concat(deviceWifi, "Video")
                val defVideoResults = getRealm().O(Album::class.java)
                defVideoResults.c("albumName", deviceVideoName)
                val video = defVideoResults.d() as Album?
                val deviceVideoName2 = CommonUtils.concat(deviceWifi, "Photo")
                val tDXEvents2 = getRealm().O(Album::class.java)
                tDXEvents2.c("albumName", deviceVideoName2)
                val photoAlbum = tDXEvents2.d() as Album?
                if (video == null) {
                    val initializedItemTimer: Album =
                        Album(0, CommonUtils.concat(deviceWifi, "Video"), 1, 0)
                    getRealm().I(TaskDispatcher(4, initializedItemTimer))
                    Logger.print("RealmDeviceUtil添加了相册video:" + deviceWifi + "Video")
                }
                if (photoAlbum == null) {
                    val ensureWarmItemsVisible: Album =
                        Album(1, CommonUtils.concat(deviceWifi, "Photo"), 1, 0)
                    getRealm().I(TaskDispatcher(4, ensureWarmItemsVisible))
                    Logger.print("RealmDeviceUtil添加了相册photo:" + deviceWifi + "photo")
                }
            }
        }

        @JvmStatic
        fun findDeviceRecordById(itemId: String): BribeLioParams? {
            var clampedX: BribeLioParams?
            val realm = getRealm()
            val document = realm.O(BribeLioParams::class.java)
            document.c("id", itemId)
            val record = document.d() as BribeLioParams?
            clampedX = if (record != null) {
                a0.F(record)
                val imageProcessing = HashMap<Any?, Any?>()
                realm.j()
                realm.h.j.b(record, imageProcessing) as BribeLioParams
            } else {
                null
            }
            return clampedX
        }

        @JvmStatic
        fun findItemRecordById(itemId: String): ImageEntry? {
            var clampedX: ImageEntry?
            val realm = getRealm()
            val initToolbarTransition = realm.O(ImageEntry::class.java)
            initToolbarTransition.c("title", itemId)
            val treeMapKey = initToolbarTransition.d() as ImageEntry?
            clampedX = if (treeMapKey != null) {
                a0.F(treeMapKey)
                val widthOptionKeys = HashMap<Any?, Any?>()
                realm.j()
                realm.h.j.b(treeMapKey, widthOptionKeys) as ImageEntry
            } else {
                null
            }
            return clampedX
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun queryWifiEntries(wifiSecurity: Int, wifiSsid: String): ArrayList<MediaItem2> {
            val realm = getRealm()
            val query = realm.O(MediaItem2::class.java)
            query.c("wifiName", wifiSsid)
            val baseRealm = query.a
            baseRealm.j()
            query.b("type", wifiSecurity)
            baseRealm.j()
            baseRealm.c()
            return realm.G(query.a(query.b, true)) as ArrayList<MediaItem2>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun queryWifiEntriesCopy(wifiSecurity: Int, wifiSsid: String): ArrayList<MediaItem2> {
            val realm = getRealm()
            val query = realm.O(MediaItem2::class.java)
            query.c("wifiName", wifiSsid)
            val baseRealm = query.a
            baseRealm.j()
            query.b("type", wifiSecurity)
            baseRealm.j()
            baseRealm.c()
            return realm.G(query.a(query.b, true)) as ArrayList<MediaItem2>
        }

        @JvmStatic
        fun javaClassOf(dataType: KClass<*>): Class<*> {
            val cachedLast = (dataType as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            return if (!cachedLast.isPrimitive) {
                cachedLast
            } else {
                when (cachedLast.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> cachedLast
                }
            }
        }

        @JvmStatic
        fun bytesToLong(byte: ByteArray): Long {
            if (byte.size > 8) {
                throw IllegalArgumentException("byte array size > 8 !")
            }
            var length = 0L
            var index = byte.size - 1
            // little-endian: the last byte ends up most significant
            while (index >= 0) {
                length = (length shl 8) or byte[index].toLong().and(0xff)
                index--
            }
            return length
        }

        @JvmStatic
        fun getRealm(): a0 {
            try {
                if (realm == null) {
                    realm = a0.J()
                }
            } catch (fe: Exception) {
                fe.printStackTrace()
                realm = a0.J()
            }
            return realm as a0
        }

        @JvmStatic
        fun parseDateTime(dateTimeString: String): Long {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            var date: Date = Date()
            try {
                date = dateFormat.parse(dateTimeString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date.getTime()
        }

        @JvmStatic
        fun formatNow(locale: String?): String {
            return SimpleDateFormat(locale).format(Date(System.currentTimeMillis()))
        }

        @JvmStatic
        @Suppress("UNUSED_OBJECT_EXPRESSION")
        fun formatDateLabel(timeStamp: Long, context: Context): String {
            try {
                val yearCashbackFormat = SimpleDateFormat("yyyyMMdd")
                val lastActionTarget = yearCashbackFormat.parse(yearCashbackFormat.format(Date(timeStamp)))
                val departmentRate = yearCashbackFormat.parse(yearCashbackFormat.format(Date()))
                val time = departmentRate.getTime()
                val wrappedRadioButtonName = (time - lastActionTarget.getTime()) / 1000 / 3600 / 24
                // A difference below 1 gives today, including the negative values produced by
                // future timestamps. Exactly 1 gives yesterday. Anything larger gives a full date:
                // the year-month-day pattern with Chinese characters for simplified Chinese, and
                // the month-name pattern otherwise.
                return when {
                    wrappedRadioButtonName < 1 -> {
                        SimpleDateFormat("HH:mm")
                        context.getString(R.string.today)
                    }
                    wrappedRadioButtonName == 1L -> {
                        SimpleDateFormat("HH:mm")
                        context.getString(R.string.yesterday)
                    }
                    else -> {
                        val instance = Calendar.getInstance(Locale.ENGLISH)
                        instance.setTimeInMillis(timeStamp)
                        val langImage =
                            if (AppUtils.isChineseSimplified(context)) "yyyy年MM月dd日" else "MMMM dd,yyyy"
                        android.text.format.DateFormat.format(langImage, instance).toString()
                    }
                }
            } catch (dayFee3: ParseException) {
                // A parse failure falls back to the today label rather than throwing.
                dayFee3.printStackTrace()
                return context.getString(R.string.today)
            }
        }


        @JvmStatic
        fun insertDeviceRecord(newAlbumRecord: BribeLioParams) {
            val realm = getRealm()
            realm.beginTransaction()
            val copy = realm.H(BribeLioParams::class.java) as BribeLioParams
            copy.setMediaId(newAlbumRecord.getMediaId())
            copy.setFangDou(newAlbumRecord.getFangDou())
            copy.setJiangZao(newAlbumRecord.getJiangZao())
            copy.setJiangZao3D(newAlbumRecord.getJiangZao3D())
            copy.setQuWu(newAlbumRecord.getQuWu())
            copy.setSeCai(newAlbumRecord.getSeCai())
            copy.setSuanFaFangDou(newAlbumRecord.getSuanFaFangDou())
            copy.setDuibidu(newAlbumRecord.getDuibidu())
            copy.setEv(newAlbumRecord.getEv())
            copy.setIso(newAlbumRecord.getIso())
            copy.setRuihua(newAlbumRecord.getRuihua())
            copy.setWb(newAlbumRecord.getWb())
            copy.setWdr(newAlbumRecord.getWdr())
            copy.setBaohedu(newAlbumRecord.getBaohedu())
            copy.setMode(newAlbumRecord.getMode())
            realm.y()
        }

        @JvmStatic
        fun insertItemRecord(newAlbumRecord: ImageEntry) {
            val realm = getRealm()
            realm.beginTransaction()
            val copy = realm.H(ImageEntry::class.java) as ImageEntry
            copy.setTitle(newAlbumRecord.getTitle())
            copy.setImagePath(newAlbumRecord.getImagePath())
            copy.setRemark(newAlbumRecord.getRemark())
            copy.setFavorite(newAlbumRecord.getFavorite())
            copy.setThumbPath(newAlbumRecord.getThumbPath())
            realm.y()
        }

        @JvmStatic
        fun insertWifiEntry(wifiEntry: MediaItem2) {
            val realm = getRealm()
            realm.beginTransaction()
            val copy = realm.H(MediaItem2::class.java) as MediaItem2
            copy.a(wifiEntry.b())
            copy.l(wifiEntry.x())
            copy.n(wifiEntry.y())
            copy.R(wifiEntry.i())
            copy.N(wifiEntry.F())
            copy.m(wifiEntry.P())
            realm.y()
        }

        @JvmStatic
        fun insertWifiEntryCopy(wifiEntry: MediaItem2) {
            val realm = getRealm()
            realm.beginTransaction()
            val copy = realm.H(MediaItem2::class.java) as MediaItem2
            copy.a(wifiEntry.b())
            copy.l(wifiEntry.x())
            copy.n(wifiEntry.y())
            copy.R(wifiEntry.i())
            copy.N(wifiEntry.F())
            copy.m(wifiEntry.P())
            realm.y()
        }
    }
}
