/*
 * Turns a subscriber's callback delivery into a synchronous call, and holds a companion of static
 * helpers. blockingGet hands a fresh BlockingObserver to the subclass's subscribe, waits on it if
 * needed, and then either throws the recorded error or returns the value. The companion covers
 * several areas: coroutine result plumbing, collection-to-array copying, argument checks, date
 * formatting, HTTP header attachment and status bar styling. Its persistence helpers read and
 * write albums, devices, image settings, image entries and wifi entries. Most of them go through
 * the single a0 instance cached by getRealm, while the update helpers open theirs from
 * realmConfig, which must be assigned first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// The coroutine helpers below are the stdlib's and kotlinx-coroutines' internals, hence the suppression.
package com.bumptech.glide

import album.AlbumEntity2
import model.MediaItem2
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import callback.CallbackHolder
import app.http.client.Validator
import app.image.codec.TranscoderRegistry
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.common.utils.DeviceNameTask
import com.lorvalin.mic.common.utils.LanguageUtils
import kotlin.coroutines.Continuation
import app.helper.CommonUtils
import app.http.data.HttpHeaders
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
import launcher.CoroutineLauncher
import observers.BlockingObserver
import app.playback.CoordinateListener
import app.preview.TaskDispatcher
import kotlin.reflect.KClass
import request.ImageRequest
import kotlin.Result.Failure
import util.ExceptionHelper

/**
 * Subclasses implement subscribe to deliver a result or an error into the given BlockingObserver;
 * blockingGet turns that delivery into a synchronous return.
 */
abstract class d_2 {

    fun blockingGet(): Any? {
        val entry = BlockingObserver<Any?>()
        // Subscribe failures are sorted in three ways. A NullPointerException passes through
        // unchanged, and fatal JVM errors are rethrown by rethrowIfFatal. Anything else is wrapped
        // in a new NullPointerException whose cause is the original, so this step only ever
        // surfaces an NPE or a fatal error.
        try {
            subscribe(entry)
        } catch (npe: NullPointerException) {
            throw npe
        } catch (selected: Throwable) {
            rethrowIfFatal(selected)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(selected)
            throw failure
        }
        // await is only reached while count is non-zero; a zero count goes straight to reading
        // error and value without blocking.
        if (entry.count != 0L) {
            try {
                entry.await()
            } catch (interrupted: InterruptedException) {
                // On interruption the observer is marked cancelled and its upstream, if one was
                // set, is disposed before the interruption is rethrown through
                // ExceptionHelper.wrapOrThrow.
                entry.cancelled = true
                val upstream = entry.upstream
                upstream?.dispose()
                throw ExceptionHelper.wrapOrThrow(interrupted)
            }
        }
        // A recorded error takes priority over any value: it is thrown and the value is never
        // returned.
        val error = entry.error
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error)
        }
        return entry.value
    }

    /**
     * Called once per blockingGet with a fresh observer; anything it throws is classified by the
     * catch blocks in blockingGet rather than surfacing directly.
     */
    abstract fun subscribe(actual: BlockingObserver<Any?>?)

    companion object {
        @JvmField
        var coordinateListener: CoordinateListener? = null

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
            // CompletedExceptionally instead of propagating, so it goes through makeCompletingOnce like
            // a normal value. The block receives channelLimit first and controller second.
            val original = try {
                val invoke = newText.invoke(channelLimit, controller)
                invoke
            } catch (position: Throwable) {
                CompletedExceptionally(position)
            }
            // When the block itself suspended, the marker is returned before makeCompletingOnce is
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
            val realmResults = realm.O(AlbumEntity2::class.java)
            realmResults.c("albumName", mediaConfig)
            val time = realmResults.d() as AlbumEntity2?
            realm.beginTransaction()
            time!!.setCount(albumCount)
            realm.y()
        }

        @JvmStatic
        fun incrementAlbumCount(albumName: String) {
            val realm = a0.J()
            val query = realm.O(AlbumEntity2::class.java)
            query.c("albumName", albumName)
            val record = query.d() as AlbumEntity2?
            realm.beginTransaction()
            record!!.setCount(record.getCount() + 1)
            realm.y()
        }

        @JvmStatic
        fun setAlbumCountByName(albumCount: Int, albumName: String) {
            val realm = a0.J()
            val tDXEvents = realm.O(AlbumEntity2::class.java)
            tDXEvents.c("albumName", albumName)
            val albumEntity = tDXEvents.d() as AlbumEntity2?
            realm.beginTransaction()
            albumEntity!!.setCount(albumCount)
            realm.y()
        }

        @JvmStatic
        fun incrementAlbumCountByName(albumName: String) {
            val realm = a0.J()
            val albumEntity2 = realm.O(AlbumEntity2::class.java)
            albumEntity2.c("albumName", albumName)
            val albumEntity = albumEntity2.d() as AlbumEntity2?
            realm.beginTransaction()
            albumEntity!!.setCount(albumEntity.getCount() + 1)
            realm.y()
        }

        @JvmStatic
        fun updateDeviceRecord(updated: BribeLioParams) {
            val realm = a0.K(realmConfig)
            val cityMappings = realm.O(BribeLioParams::class.java)
            cityMappings.c("id", updated.getMediaId())
            val record = cityMappings.d() as BribeLioParams?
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
        }

        @JvmStatic
        fun updateItemRecord(existingEntry: ImageEntry) {
            val realm = a0.K(realmConfig)
            val query = realm.O(ImageEntry::class.java)
            query.c("id", existingEntry.getId())
            val radius = query.d() as ImageEntry?
            realm.beginTransaction()
            radius!!.setId(existingEntry.getId())
            radius.setImagePath(existingEntry.getImagePath())
            radius.setRemark(existingEntry.getRemark())
            radius.setFavorite(existingEntry.getFavorite())
            radius.setThumbPath(existingEntry.getThumbPath())
            realm.y()
        }

        @JvmStatic
        fun applyHeaders(currentPixelsChanged: ImageRequest, userAuth: HttpHeaders): ImageRequest {
            val ex = userAuth.headerMap
            // An empty header map leaves the request's existing headers in place. A non-empty map
            // replaces them entirely rather than merging.
            if (ex.isEmpty()) return currentPixelsChanged
            val repeated = ArrayList<String>(20)
            // Entries become a flat list of name, value, name, value. For example {"Accept": "
            // text "} adds "Accept" and then "text": the value is trimmed but the name is not. A
            // key or value that is not a String, or one that Validator rejects, ends the loop, and
            // the exception is only turned into a stack-trace string. Pairs added before it are
            // kept, while that entry and the rest are dropped.
            try {
                for (tapping in ex.entries) {
                    val entryCached = tapping.key as String
                    val onSuccess = tapping.value as String
                    Validator.checkName(entryCached)
                    Validator.checkValue(onSuccess, entryCached)
                    repeated.add(entryCached)
                    repeated.add(onSuccess.trim())
                }
            } catch (e: Exception) {
                Log.getStackTraceString(e)
            }
            val selectedDeviceId = repeated.toTypedArray()
            val glideUrl = TranscoderRegistry(4)
            Collections.addAll(glideUrl.items, *selectedDeviceId)
            currentPixelsChanged.headers = glideUrl
            return currentPixelsChanged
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
        fun runOnRealmWithDeviceWifi(deviceWifi: String) {
            getRealm().I(com.lorvalin.mic.common.utils.DeviceWifiTask(deviceWifi, 0))
        }

        @JvmStatic
        fun runOnRealmWithDeviceName(smsCodeStarter: String?) {
            getRealm().I(DeviceNameTask(smsCodeStarter))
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
                val deviceVideoName = CommonUtils.concatTwo(deviceWifi, "Video")
                val defVideoResults = getRealm().O(AlbumEntity2::class.java)
                defVideoResults.c("albumName", deviceVideoName)
                val video = defVideoResults.d() as AlbumEntity2?
                val deviceVideoName2 = CommonUtils.concatTwo(deviceWifi, "Photo")
                val tDXEvents2 = getRealm().O(AlbumEntity2::class.java)
                tDXEvents2.c("albumName", deviceVideoName2)
                val photoAlbum = tDXEvents2.d() as AlbumEntity2?
                if (video == null) {
                    val initializedItemTimer: AlbumEntity2 =
                        AlbumEntity2(0, CommonUtils.concatTwo(deviceWifi, "Video"))
                    getRealm().I(TaskDispatcher(4, initializedItemTimer))
                    Logger.print("RealmDeviceUtil添加了相册video:" + deviceWifi + "Video")
                }
                if (photoAlbum == null) {
                    val ensureWarmItemsVisible: AlbumEntity2 =
                        AlbumEntity2(1, CommonUtils.concatTwo(deviceWifi, "Photo"))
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
            initToolbarTransition.c("id", itemId)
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
            query.b(wifiSecurity)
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
            query.b(wifiSecurity)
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
                            if (LanguageUtils.isSimplifiedChinese(context)) "yyyy年MM月dd日" else "MMMM dd,yyyy"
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
        fun applyStatusBarStyle(activity: AppCompatActivity, statusBarColor: Int, navigationBarColor: Int) {
            try {
                val window = activity.getWindow()
                window.requestFeature(1)
                window.clearFlags(201326592)
                // z is true only when the status bar colour is 0, and it is forwarded to every e.v
                // call below.
                val z = statusBarColor == 0

                // ROM type is worked out once and cached: 1 uses the MIUI flags, 2 the Meizu flags, 3 neither
                val cachedType = CoroutineLauncher.romType
                val constantValue: Int = if (cachedType != null) {
                    cachedType
                } else {
                    val userPic = CoroutineLauncher.getMiuiVersionName()
                    val isEmpty = TextUtils.isEmpty(userPic)
                    // A MIUI version name that is empty or does not parse counts as not MIUI. A
                    // parsed value of 4 or more selects type 1, and this check runs before the
                    // Meizu check.
                    val compareNum = if (!isEmpty) {
                        try {
                            if (CallbackHolder.parseInt(userPic) >= 4) {
                                true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    } else {
                        false
                    }
                    if (compareNum) {
                        CoroutineLauncher.romType = 1
                        1
                    } else if (CoroutineLauncher.getMeizuVersion() >= 4) {
                        CoroutineLauncher.romType = 2
                        2
                    } else {
                        CoroutineLauncher.romType = 3
                        3
                    }
                }
                if (constantValue == 1) {
                    val malformedException = CoroutineLauncher.getMiuiVersionName()
                    val emptyChecked = TextUtils.isEmpty(malformedException)
                    val vipText = if (!emptyChecked) {
                        try {
                            (CallbackHolder.parseInt(malformedException))
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            0
                        }
                    } else {
                        0
                    }
                    // MIUI versions 7 and up take the e.v path directly. Older ones call e.o and
                    // then set the dark-mode extra flag through reflection, falling back to e.v
                    // when the MiuiWindowManager class, its field or setExtraFlags cannot be found
                    // or called.
                    if (vipText >= 7) {
                        e.v(activity, false, false, z)
                    } else {
                        e.o(activity, false, false)
                        val orderStart = activity.getWindow().javaClass
                        try {
                            val parameterModel =
                                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                            val layoutParams =
                                parameterModel.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                            val int = layoutParams.getInt(parameterModel)
                            // setExtraFlags is looked up with two int parameters, so both slots of
                            // clsArr hold the primitive int class. It is then invoked with 0 and
                            // the flag value read from the static field.
                            val clsArr = arrayOfNulls<Class<*>>(2)
                            clsArr[1] = Int::class.javaPrimitiveType
                            clsArr[0] = clsArr[1]
                            val method = orderStart.getMethod("setExtraFlags", *clsArr)
                            method.invoke(activity.getWindow(), 0, int)
                        } catch (e2: Exception) {
                            e.v(activity, false, false, z)
                        }
                    }
                } else if (constantValue == 2) {
                    // The MEIZU_FLAG_DARK_STATUS_BAR_ICON bit is cleared from meizuFlags with
                    // and-not; a flag of 0x200 on flags of 0x201 leaves 0x001. The attributes are
                    // then written back with setAttributes so the window picks up the change. A
                    // reflection failure falls back to e.v.
                    e.o(activity, false, false)
                    try {
                        val layoutSelection = activity.getWindow().getAttributes()
                        val declaredField =
                            WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                        val landingName = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                        declaredField.setAccessible(true)
                        landingName.setAccessible(true)
                        landingName.setInt(
                            layoutSelection,
                            declaredField.getInt(null).inv() and landingName.getInt(layoutSelection)
                        )
                        activity.getWindow().setAttributes(layoutSelection)
                        if (CoroutineLauncher.getMeizuVersion() >= 7) {
                            e.v(activity, false, false, z)
                        }
                    } catch (e3: Exception) {
                        e.v(activity, false, false, z)
                    }
                } else if (constantValue == 3) {
                    e.v(activity, false, false, z)
                }
                // These run for every ROM type, as long as nothing above threw.
                window.addFlags(Int.MIN_VALUE)
                window.setStatusBarColor(statusBarColor)
                window.setNavigationBarColor(navigationBarColor)
            } catch (e4: Exception) {
                e4.printStackTrace()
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
            copy.setId(newAlbumRecord.getId())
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
            copy.setWifiId(wifiEntry.wifiId)
            copy.setWifiPwd(wifiEntry.wifiPwd)
            copy.setWifiSsid(wifiEntry.wifiSsid)
            copy.setWifiType(wifiEntry.wifiType)
            copy.setWifiSecurity(wifiEntry.wifiSecurity)
            copy.setWifiRemark(wifiEntry.wifiRemark)
            realm.y()
        }

        @JvmStatic
        fun insertWifiEntryCopy(wifiEntry: MediaItem2) {
            val realm = getRealm()
            realm.beginTransaction()
            val copy = realm.H(MediaItem2::class.java) as MediaItem2
            copy.setWifiId(wifiEntry.wifiId)
            copy.setWifiPwd(wifiEntry.wifiPwd)
            copy.setWifiSsid(wifiEntry.wifiSsid)
            copy.setWifiType(wifiEntry.wifiType)
            copy.setWifiSecurity(wifiEntry.wifiSecurity)
            copy.setWifiRemark(wifiEntry.wifiRemark)
            realm.y()
        }
    }
}
