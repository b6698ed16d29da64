/*
 * Bundles unrelated callbacks into one class: a Tink streaming-key serializer, a list-preference
 * summary, a camera preview surface provider, a cursor row check, Gson collection construction,
 * JCA engine lookup, a sign-preserving sRGB curve, a linear easing and several fixed-result hooks.
 * An instance holds no state besides classId. Only construct, getInstance and invoke read it, so
 * one object can be handed to any of these APIs, and each call is independent of the others. The
 * companion adds two nullable static instance slots and a resource opener that works with or
 * without a class loader.
 */
package androidx.work.impl

import android.database.Cursor
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface

import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.internal.`CameraUseCaseAdapter$$ExternalSyntheticLambda0`
import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.font.PlatformResolveInterceptor
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.Preference.SummaryProvider
import androidx.room.util.DBUtil
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener
import androidx.transition.Transition.TransitionNotification

import coil3.ComponentRegistry.Builder
import coil3.util.UtilsKt

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.zzw
import com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.proto.AesCtrHmacStreamingKey as ProtoAesCtrHmacStreamingKey
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.Internal.EnumLiteMap
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.crypto.tink.util.Bytes
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.vireowork.vireo.R

import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Shared implementation of several single-method interfaces; [classId] selects the behaviour
 * where the implementations differ.
 */
class AutoMigration_14_15(@JvmField val classId: Int) : SurfaceProvider, Easing, DoubleFunction, PlatformResolveInterceptor, SummaryProvider, TransitionNotification, Function, EnumLiteMap, KeySerializationFunction, EngineWrapper, ComponentFactory, Continuation, ObjectConstructor<Any?> {

    companion object {
        /**
         * Shared instances kept as mutable statics; nothing in this class assigns them, so they
         * stay null until some caller does.
         */
        @JvmField
        var DEFAULT: AutoMigration_14_15? = null

        @JvmField
        var sSimpleSummaryProvider: AutoMigration_14_15? = null

        @JvmStatic
        fun loadResource(path: String): InputStream? {
            val classLoader: ClassLoader? = AutoMigration_14_15::class.java.getClassLoader()
            // A null class loader falls back to the system loader's lookup, which also returns
            // null when the path is absent.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path)
            }
            val url: URL? = classLoader.getResource(path)
            // A missing resource yields null rather than an exception; only opening a found URL
            // can throw.
            if (url == null) {
                return null
            }
            val openConnection: URLConnection = url.openConnection()
            // Turning caches off makes each call open its own connection rather than reuse a
            // cached one, so the caller owns and must close the returned stream.
            openConnection.setUseCaches(false)
            return openConnection.getInputStream()
        }
    }

    override fun create(builder: Builder): Any? {
        // Hands the builder straight to TransportRegistrar's factory function and returns whatever
        // it builds.
        return TransportRegistrar.`_lambda$getComponents$0`(builder)
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: DBUtil): ProtoKeySerialization? {
        // Any key of another type makes this cast throw ClassCastException instead of a
        // GeneralSecurityException.
        val streamingKey = key as AesCtrHmacStreamingKey
        val builder = ProtoAesCtrHmacStreamingKey.newBuilder()
        val data = (streamingKey.initialKeymaterial.imageLoader as Bytes).data
        val length = data.size
        val bs = ByteArray(length)
        // The key bytes are copied into a fresh array before being wrapped, so the serialized form
        // never shares the key's own array.
        System.arraycopy(data, 0, bs, 0, data.size)
        val string = ByteString.copyFrom(bs, 0, length)
        // copyOnWrite precedes each direct write to builder.instance so the change lands on the
        // builder's own message; it is repeated before the parameters are set.
        builder.copyOnWrite()
        ProtoAesCtrHmacStreamingKey.`_access$600`(builder.instance as ProtoAesCtrHmacStreamingKey, string)
        val params = AesCtrHmacStreamingProtoSerialization.toProtoParams(streamingKey.parameters)
        builder.copyOnWrite()
        ProtoAesCtrHmacStreamingKey.`_access$300`(builder.instance as ProtoAesCtrHmacStreamingKey, params)
        // The result pairs the fixed type URL with the serialized proto, marked symmetric with RAW
        // output prefix and a null key id.
        return ProtoKeySerialization.create(
            "type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey",
            (builder.build() as ProtoAesCtrHmacStreamingKey).toByteString(),
            KeyData.KeyMaterialType.SYMMETRIC,
            OutputPrefixType.RAW,
            null
        )
    }

    override fun provideSummary(preference: Preference?): CharSequence? {
        val listPreference: ListPreference = preference as ListPreference
        val entry: CharSequence? = listPreference.entry
        // TextUtils.isEmpty is true for both null and "", so an unselected list and an empty entry
        // label both show the not_set string.
        return if (TextUtils.isEmpty(entry)) {
            listPreference.mContext.getString(R.string.not_set)
        } else {
            entry
        }
    }

    // Provides a surface backed by a detached SurfaceTexture of the requested size.
    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Texture name 0 with no GL context: the texture exists only to back a Surface of the
        // right size.
        val dummySurfaceTexture: SurfaceTexture = SurfaceTexture(0)
        dummySurfaceTexture.setDefaultBufferSize(request.mResolution.width, request.mResolution.height)
        dummySurfaceTexture.detachFromGLContext()
        val surface: Surface = Surface(dummySurfaceTexture)
        // The completion callback receives both the surface and its texture, so both remain
        // reachable after the request is answered.
        request.provideSurface(surface, UtilsKt.directExecutor(), `CameraUseCaseAdapter$$ExternalSyntheticLambda0`(0, surface, dummySurfaceTexture))
    }

    override fun apply(cursor: Any?): Any? {
        val cursor: Cursor = cursor as Cursor
        // Only the row count matters: a cursor with 0 rows gives false and one with 3 rows gives
        // true; the cursor's position is not moved.
        return java.lang.Boolean.valueOf(cursor.getCount() > 0)
    }

    override fun construct(): Any? {
        when (this.classId) {
            // classId 26 builds a LinkedTreeMap with the true flag; every other id, including 0,
            // builds an empty LinkedHashSet.
            26 -> return LinkedTreeMap<Any?, Any?>(true)
            else -> return LinkedHashSet<Any?>()
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(str: String, provider: Provider?): Any? {
        return when (classId) {
            // classId 22 looks up a Cipher and every other id a Signature; a null provider
            // searches the installed providers, and an unknown algorithm throws
            // NoSuchAlgorithmException.
            22 -> if (provider == null) Cipher.getInstance(str) else Cipher.getInstance(str, provider)
            else -> if (provider == null) Signature.getInstance(str) else Signature.getInstance(str, provider)
        }
    }

    // classId 7 applies the sRGB encoding curve with the sign preserved; other ids are the identity.
    override fun invoke(d: Double): Double {
        if (this.classId != 7) {
            return d
        }
        var abs: Double = Math.abs(d)
        // Example: d = -0.5 gives abs 0.5 above the threshold, 0.5^0.41667 ≈ 0.7492, (0.7492 -
        // 0.0521) / 0.9479 ≈ 0.7354, and copySign returns -0.7354; d = 0.001 falls below the
        // threshold and returns 0.001 / 0.0774 ≈ 0.0129.
        val x: Double = if (abs >= 0.0031308049535603718) (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else abs / 0.07739938080495357
        return Math.copySign(x, d)
    }

    /**
     * Linear easing: an input of 0.3 returns 0.3 unchanged.
     */
    override fun transform(t: Float): Float {
        return t
    }

    /**
     * The start callback fires whether or not isReversed is set.
     */
    override fun notifyListener(listener: TransitionListener, transition: Transition, isReversed: Boolean) {
        listener.`onTransitionStart$1`(transition)
    }

    /**
     * The task is ignored and the boxed Int -1 is returned every time.
     */
    override fun then(task: zzw): Any {
        return -1
    }
}
