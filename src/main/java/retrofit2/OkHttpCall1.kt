/*
 * Packs many unrelated roles into one class: the constructor used sets classId and fills two
 * untyped slots, callback and outer, with whatever that role needs. Each method casts those slots
 * to the types its own role expects, so a method only works on an instance built by the matching
 * constructor; on any other it fails with ClassCastException or NullPointerException. The roles
 * include Retrofit callback dispatch for OkHttp, a string accumulator backed by pooled builders,
 * EM/SP scale and image-id lookups for a layer compiler, a per-class lazy cache, and Kotlin
 * type-system queries with extra constructor-equality rules. Further roles are a socket view over
 * an exchange's body streams and decryption of stored web-push keys with an Android Keystore AES
 * key. The accumulator and the scale getters overwrite the slots in place, and nothing here
 * synchronizes them.
 */
package retrofit2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log

import androidx.compose.ui.unit.TextUnitType
import androidx.navigation.`Navigator$navigate$1`
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as SafeWindowExtensionsProvider
import androidx.work.Data

import coil3.Image
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.target.Target

import com.google.crypto.tink.subtle.EllipticCurves

import io.sentry.SentryEnvelope
import io.sentry.SpanOptions

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPublicKeySpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import com.google.crypto.tink.subtle.EllipticCurves as JvmClassMappingKt
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector.INSTANCE as TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE as UtilsKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker
import org.unifiedpush.android.connector.internal.WebPushEncoding as UStringsKt
import kotlin.time.Instant
import java.lang.IllegalArgumentException as InstantFormatException

import me.saket.telephoto.zoomable.coil3.Resolver

import org.unifiedpush.android.connector.internal.DBStore.Keys as ConnectionPool
import io.sentry.SpanOptions as Exchange
import okhttp3.Call as RealCall
import okhttp3.internal.http.ExchangeCodec

import okio.Sink
import okio.Socket
import okio.Source

import org.jsoup.internal.StringUtil
import org.maplibre.compose.expressions.ast.BitmapLiteral
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.expressions.ast.FloatLiteral
import org.maplibre.compose.expressions.ast.PainterLiteral
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.style.ImageManager
import org.maplibre.compose.style.`ImageManager$$ExternalSyntheticLambda0`
import org.maplibre.compose.style.`ImageManager$$ExternalSyntheticLambda1`
import org.unifiedpush.android.connector.internal.data.WebPushKeysRecord

// Shared implementation for several roles; classId tells which role an instance plays.
class `OkHttpCall$1` : NullabilityAnnotationStates<Any>,
    ClassDataFinder,
    ClassicTypeSystemContext,
    Target,
    Socket,
    okhttp3.Callback {
    /**
     * Fixed at construction. Only toString reads it, to choose the accumulator output for 9; every
     * other method trusts the caller to use the right instance.
     */
    @JvmField
    val classId: Int

    /**
     * Empty string accumulator: callback and outer both start null, which value() reports as ""
     * and hasData() as false.
     */
    constructor() {
        classId = 9
    }

    /**
     * OkHttp callback role: outer keeps the Retrofit call that is passed back to the user
     * callback, and callback keeps that user callback.
     */
    constructor(call: retrofit2.OkHttpCall<out Any?>, callback: Callback<Any?>) {
        classId = 0
        outer = call
        this.callback = callback
    }

    /**
     * Generic form where the caller picks classId. The first object goes to callback and the
     * second to outer, so callers must order them by the slot the target role reads.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        classId = i
        callback = o
        outer = o1
    }

    /**
     * Type-equality role read by areEqualTypeConstructors: callback holds the optional axiom map
     * and outer holds the fallback equality check.
     */
    constructor(map: HashMap<*, *>?, equalityAxioms: KotlinTypeChecker.TypeConstructorEquality) {
        classId = 4
        callback = map
        outer = equalityAxioms
    }

    /**
     * Web-push role: callback is the instance string used as the record key, and outer is the
     * store that getWebPushKeys queries.
     */
    constructor(instance: String, store: ConnectionPool) {
        classId = 11
        callback = instance
        outer = store
    }

    /**
     * Keeps the value in callback and records in outer the thread that built the instance.
     */
    constructor(value: Any?) {
        classId = 5
        callback = value
        outer = Thread.currentThread()
    }

    /**
     * Lazy per-class cache read by get(Class): callback is the factory and outer is a fresh
     * concurrent map, so each instance has its own cache.
     */
    constructor(function: (Class<*>) -> Any?) {
        classId = 1
        callback = function
        outer = ConcurrentHashMap<Class<*>, Any?>()
    }

    /**
     * Layer-compiler role. Only outer is set, so callback stays null until emScale or spScale
     * records a unit type in it.
     */
    constructor(compiler: LayerPropertyCompiler) {
        classId = 10
        outer = compiler
    }

    /**
     * Stores the map and wraps a memoized lookup in outer. The lambda receives this, so it can
     * reach the stored map, and get(FqName) reads the results.
     */
    constructor(map: Map<*, *>) {
        classId = 2
        callback = map
        outer =
            LockBasedStorageManager("Java nullability annotation states")
                .createMemoizedFunctionWithNullableValues(`Navigator$navigate$1`(13, this))
    }

    /**
     * Wraps the codec's socket sink and source once, at construction, so every later read of sink
     * or source returns the same wrapper objects.
     */
    constructor(options: SpanOptions) {
        classId = 8
        // The span options' origin must be an ExchangeCodec; any other origin throws
        // ClassCastException before either stream is wrapped.
        val origin = options.origin as ExchangeCodec
        callback = Exchange.RequestBodySink(options, origin.socket.sink, -1L, true)
        outer = Exchange.ResponseBodySource(options, origin.socket.source, -1L, true)
    }

    /**
     * Holds the error text and the rejected input for toInstant, which only formats them into an
     * exception.
     */
    constructor(error: String, input: String) {
        classId = 6
        callback = error
        outer = input
    }

    /**
     * First untyped slot. Its type depends on the role: user callback, accumulated string, unit
     * type, factory, axiom map, request sink or instance key.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Second untyped slot: Retrofit call, pooled StringBuilder, layer compiler, cache map,
     * response source or key store, again per role.
     */
    @JvmField
    var outer: Any? = null

    /**
     * Image-loading target role: callback must be a Resolver and outer the ImageRequest whose
     * context turns the image into a painter.
     */
    override fun onStart(image: Image?) {
        val resolver: Resolver = callback as Resolver
        // copy replaces only the placeholder, so the other resolved fields keep their values; a
        // null image clears the placeholder.
        resolver.resolved =
            resolver.resolved.copy(
                placeholder =
                    if (image != null) {
                        image.asPainter((this.outer as ImageRequest).context)
                    } else {
                        null
                    },
            )
    }

    companion object {
        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class,
        )
        /**
         * Returns the AES key stored under the "UnifiedPush" alias in the Android Keystore, and
         * creates it on first use. Every decryption of stored keys depends on this one key.
         */
        fun getSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded before it can be queried; null means there is no
            // stream or password to read.
            keyStore.load(null)
            val secretKey: SecretKey?
            if (keyStore.containsAlias("UnifiedPush")) {
                // The entry is cast to a secret-key entry, so an alias that holds some other entry
                // type throws ClassCastException here.
                val entry = keyStore.getEntry("UnifiedPush", null)
                secretKey = (entry as KeyStore.SecretKeyEntry).secretKey
            } else {
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                // KeyStore purposes are distinct single-bit flags, so xor here sets both the
                // encrypt and decrypt bits, the same result as or.
                val builder =
                    KeyGenParameterSpec.Builder(
                        "UnifiedPush",
                        KeyProperties.PURPOSE_DECRYPT xor KeyProperties.PURPOSE_ENCRYPT,
                    )
                // GCM with no padding must match the "AES/GCM/NoPadding" cipher used in
                // getWebPushKeys, or init rejects the key.
                val parameterSpec =
                    builder
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                // Generating the key inside AndroidKeyStore also stores it under the alias, so the
                // next call takes the containsAlias branch.
                keyGenerator.init(parameterSpec)
                secretKey = keyGenerator.generateKey()
            }
            // Both branches assign a key, so the assertion only fails if the keystore entry holds
            // a null key.
            return secretKey!!
        }
    }

    /**
     * Network failure for the classId 0 role: the failure goes to the user callback together with
     * the Retrofit call from outer, not with the raw OkHttp call.
     */
    override fun onFailure(
        call: RealCall,
        e: IOException,
    ) {
        // An exception thrown by the user's onFailure must not propagate into OkHttp's dispatcher:
        // a fatal one is rethrown, and any other is only printed.
        try {
            (callback as retrofit2.Callback<Any?>).onFailure(outer as retrofit2.OkHttpCall<Any?>, e)
        } catch (t: Throwable) {
            Utils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * A successful HTTP exchange becomes either onResponse or onFailure on the user callback,
     * never both.
     */
    override fun onResponse(
        call: RealCall,
        rawResponse: okhttp3.Response,
    ) {
        val callback: retrofit2.Callback<Any?> = this.callback as retrofit2.Callback<Any?>
        val okHttpCall = this.outer as retrofit2.OkHttpCall<Any?>
        var response: retrofit2.Response<Any?>
        // Parsing happens first so that a conversion error becomes onFailure; the return stops
        // onResponse from running with no response.
        try {
            response = okHttpCall.parseResponse(rawResponse)
        } catch (t: Throwable) {
            Utils.throwIfFatal(t)
            // This inner guard keeps an exception from the user's onFailure away from OkHttp, like
            // onFailure above.
            try {
                callback.onFailure(okHttpCall, t)
            } catch (inner: Throwable) {
                Utils.throwIfFatal(inner)
                inner.printStackTrace()
            }
            return
        }
        // Exceptions from the user's onResponse are kept from OkHttp too: fatal ones are rethrown,
        // and others are printed and dropped.
        try {
            callback.onResponse(okHttpCall, response)
        } catch (t: Throwable) {
            Utils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Used in the layer-compiler role. When the compiler has no emScale expression, the getter
     * records in callback that EM units are in use and returns the literal 1.
     */
    val emScale: Expression
        get() {
            var expr =
                (this.outer as LayerPropertyCompiler)
                    .emScale
            // callback remembers which unit came first. Example: a first spScale stores the SP
            // type, so a later emScale with no compiler expression finds a type other than EM and
            // throws.
            if (expr == null) {
                val savedType = this.callback as TextUnitType?
                if (savedType == null) {
                    // 8589934592L is the EM unit type
                    this.callback = TextUnitType(8589934592L)
                    expr = FloatLiteral.of(1.0f)
                } else {
                    // Only reached when a unit was stored earlier; a second EM request passes and
                    // gets the 1.0 literal again.
                    if (savedType.type != 8589934592L) {
                        throw IllegalStateException("mixing EM and SP units is not supported in most expressions")
                    }
                    expr = FloatLiteral.of(1.0f)
                }
            }
            return expr
        }

    /**
     * The accumulator has three states: empty (both slots null), a single string held in callback,
     * or a borrowed builder held in outer. Example: append("a") stores "a" in callback, then
     * append("b") borrows a builder holding "ab" and clears callback.
     */
    fun append(s: String?) {
        val _builder: StringBuilder? = this.outer as StringBuilder?
        if (_builder != null) {
            // Once a builder exists it takes every further append. A null s is appended as the
            // text "null" here, while in the empty state it leaves the accumulator empty.
            _builder.append(s)
            return
        }
        val raw1: String? = this.callback as String?
        if (raw1 != null) {
            // The builder is only borrowed on the second piece, so a single append costs no
            // builder at all.
            val builder: StringBuilder? = StringUtil.borrowBuilder()
            this.outer = builder
            builder!!.append(this.callback as String?)
            // callback is cleared so that outer stays the only holder of the text while the
            // builder is live.
            this.callback = null
            (this.outer as StringBuilder?)!!.append(s)
            return
        }
        this.callback = s
    }

    /**
     * Collapses the builder into a String in callback and returns the builder to the pool. Later
     * calls return that string directly, and a later append starts a new builder from it.
     */
    fun value(): String {
        val _builder: StringBuilder? = this.outer as StringBuilder?
        if (_builder != null) {
            this.callback = _builder.toString()
            // Once released, the builder may be reused by other borrowers, so outer is nulled and
            // this instance no longer touches it.
            StringUtil.releaseBuilder(this.outer as StringBuilder?)
            this.outer = null
            return this.callback as String
        } else {
            val raw: String? = this.callback as String?
            if (raw != null) {
                return this.callback as String
            } else {
                return ""
            }
        }
    }

    /**
     * Same three-state logic as append(String), for a single character.
     */
    fun append(c: Char) {
        val _builder: StringBuilder? = this.outer as StringBuilder?
        if (_builder != null) {
            _builder.append(c)
            return
        }
        val raw1: String? = this.callback as String?
        if (raw1 != null) {
            val builder: StringBuilder? = StringUtil.borrowBuilder()
            this.outer = builder
            builder!!.append(this.callback as String?)
            this.callback = null
            (this.outer as StringBuilder?)!!.append(c)
            return
        }
        // A first character is stored as a one-character string, so the next append can copy it
        // into a builder the same way.
        this.callback = java.lang.String.valueOf(c)
    }

    /**
     * For the accumulator, unlike value(), this reads the builder without releasing it, so it can
     * be called repeatedly while appending continues; other roles use the default toString.
     */
    override fun toString(): String =
        when (this.classId) {
            9 -> {
                val _builder: StringBuilder? = this.outer as StringBuilder?
                if (_builder != null) {
                    _builder.toString()
                } else {
                    this.callback as String? ?: ""
                }
            }
            else -> {
                super.toString()
            }
        }

    /**
     * True once any append has stored a non-null piece, whether it is still a string or already in
     * a builder.
     */
    fun hasData(): Boolean = (this.outer as StringBuilder?) != null || (this.callback as String?) != null

    /**
     * Returns the accumulator to the empty state, handing a builder of at most 8192 characters
     * back to the pool.
     */
    fun reset() {
        val _builder: StringBuilder? = this.outer as StringBuilder?
        if (_builder != null) {
            // Oversized builders are dropped instead of being returned to the pool
            if (_builder.length <= 8192) {
                // The builder is emptied before it is released, so the next borrower gets no
                // leftover text.
                _builder.delete(0, _builder.length)
                StringUtil.BuilderPool.release(_builder)
            }
            this.outer = null
        }
        this.callback = null
    }

    /**
     * Mirror of emScale for SP units. It shares the same callback slot, so whichever getter runs
     * first fixes the unit that the other must match.
     */
    val spScale: Expression
        get() {
            var expr =
                (this.outer as LayerPropertyCompiler)
                    .spScale
            if (expr == null) {
                val savedType = this.callback as TextUnitType?
                if (savedType == null) {
                    // 4294967296L is the SP unit type
                    this.callback = TextUnitType(4294967296L)
                    expr = FloatLiteral.of(1.0f)
                } else {
                    if (savedType.type != 4294967296L) {
                        throw IllegalStateException("mixing SP and EM units is not supported in most expressions")
                    }
                    expr = FloatLiteral.of(1.0f)
                }
            }
            return expr
        }

    /**
     * Lazy per-class cache: the factory runs on a miss, and putIfAbsent decides the winner when
     * threads race.
     */
    fun get(key: Class<*>): Any? {
        val map: ConcurrentHashMap<Class<*>, Any?> = this.outer as ConcurrentHashMap<Class<*>, Any?>
        var result = map[key]
        if (result == null) {
            // Two threads that miss together may both run the factory. Only the first stored value
            // is kept and returned to both, so the factory should have no side effects.
            val factory = this.callback as (Class<*>) -> Any?
            val value = factory.invoke(key)
            // ConcurrentHashMap rejects null values, so the factory must not return null for any
            // key.
            val existing: Any? = map.putIfAbsent(key, value)
            // When another thread stored first, its value is returned and the value just built is
            // dropped, so every caller gets the same object for a key.
            result = if (existing == null) value else existing
        }
        return result
    }

    /**
     * Maps a bitmap literal to its image id. The key is registered through the builder held in the
     * manager's baseUrl slot, and the id is read from the map in callFactory.
     */
    fun resolveBitmap(it: BitmapLiteral): String {
        val id: String
        val mgr: Retrofit = (this.outer as LayerPropertyCompiler).styleNode.imageManager
        val key = ImageManager.BitmapKey(it.value)
        (mgr.baseUrl as Data.Builder).increment(key, `ImageManager$$ExternalSyntheticLambda1`(mgr, key, 0))
        // A key that registration did not put into the map leaves no id, and that fails loudly
        // here, not returning null.
        id = (mgr.callFactory as LinkedHashMap<Any?, Any?>)[key] as String?
            ?: throw IllegalStateException("id not found for value")
        return id
    }

    /**
     * Like resolveBitmap, but the key includes the compiler's density and layout direction, so the
     * same painter under a different density or direction gets its own id.
     */
    fun resolvePainter(it: PainterLiteral): String {
        val id: String
        val compiler: LayerPropertyCompiler = this.outer as LayerPropertyCompiler
        val mgr: Retrofit = compiler.styleNode.imageManager
        val key = ImageManager.PainterKey(it.value, compiler.density, compiler.layoutDirection)
        (mgr.callAdapterFactories as Data.Builder).increment(key, `ImageManager$$ExternalSyntheticLambda0`(mgr, key, 0))
        // Failing to find the id just registered throws, just as in resolveBitmap.
        id = (mgr.converterFactories as LinkedHashMap<Any?, Any?>)[key] as String?
            ?: throw IllegalStateException("id not found for value")
        return id
    }

    /**
     * A new finder is built on every call from the two stored parts, so nothing is cached here
     * between lookups.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val provider = this.callback as SafeWindowExtensionsProvider
        val resolver = this.outer as DeserializedDescriptorResolver
        return JavaClassDataFinder(provider, resolver).findClassData(classId)
    }

    override fun isIntersection(marker: TypeConstructorMarker): Boolean = UtilsKt.isIntersection(marker)

    override fun isClassTypeConstructor(marker: TypeConstructorMarker): Boolean = UtilsKt.isClassTypeConstructor(marker)

    override fun isCommonFinalClassConstructor(marker: TypeConstructorMarker): Boolean =
        UtilsKt.isCommonFinalClassConstructor(marker)

    override fun getParameter(
        marker: TypeConstructorMarker,
        index: Int,
    ): TypeParameterMarker = UtilsKt.getParameter(marker, index)

    override fun getVariance(descriptor: TypeParameterMarker): TypeVariance =
        UtilsKt.getVariance(descriptor)

    /**
     * Three ways to succeed: the classic equality, then the custom equality in outer, then the
     * axiom map in either direction. Example: with axioms {A→B}, comparing B with A finds
     * axioms[A] = B, which equals c1, and returns true.
     */
    override fun areEqualTypeConstructors(
        c1: TypeConstructorMarker,
        c2: TypeConstructorMarker,
    ): Boolean {
        // Only classic TypeConstructor markers are accepted; anything else throws
        // IllegalArgumentException before any comparison.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (!UtilsKt.areEqualTypeConstructors(c1, c2)) {
            val axioms = this.callback as Map<TypeConstructor, TypeConstructor>?
            if (!(this.outer as KotlinTypeChecker.TypeConstructorEquality).equals(c1, c2)) {
                // With no axiom map, a pair that fails both equality checks is simply unequal.
                if (axioms != null) {
                    val substitute1 = axioms[c1]
                    val substitute2 = axioms[c2]
                    if (substitute1 != null && substitute1 == c2 || substitute2 != null && substitute2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isDenotable(marker: TypeConstructorMarker): Boolean = UtilsKt.isDenotable(marker)

    override fun getArgument(
        marker: KotlinTypeMarker,
        index: Int,
    ): TypeProjectionBase = UtilsKt.getArgument(marker, index)

    /**
     * Flexible types are reduced to their lower bound first, so a flexible type reports the
     * constructor of its lower bound.
     */
    override fun typeConstructor(marker: KotlinTypeMarker): TypeConstructorMarker =
        UtilsKt.typeConstructor(
            UtilsKt.asRigidType(marker)
                ?: this.lowerBoundIfFlexible(marker),
        )

    /**
     * Dynamic types are treated as a special flexible type: a rigid type answers false without any
     * dynamic check.
     */
    override fun isDynamic(marker: KotlinTypeMarker): Boolean {
        return UtilsKt.asFlexibleType(marker)?.let { UtilsKt.asDynamicType(it) } != null
    }

    override fun isOldCapturedType(marker: CapturedTypeMarker): Boolean = marker is CapturedType

    override fun isClassType(marker: RigidTypeMarker): Boolean =
        UtilsKt.isClassTypeConstructor(UtilsKt.typeConstructor(marker))

    override fun isIntegerLiteralType(marker: RigidTypeMarker): Boolean =
        UtilsKt.isIntegerLiteralTypeConstructor(UtilsKt.typeConstructor(marker))

    override fun isIntegerLiteralTypeConstructor(marker: TypeConstructorMarker): Boolean =
        UtilsKt.isIntegerLiteralTypeConstructor(marker)

    override fun typeConstructor(marker: RigidTypeMarker): TypeConstructorMarker =
        UtilsKt.typeConstructor(
            marker,
        )

    override fun typeConstructor(marker: CapturedTypeMarker): CapturedTypeConstructorMarker = UtilsKt.typeConstructor(marker)

    /**
     * Always returns null, so this context never supplies a precomputed supertype list.
     */
    override fun fastCorrespondingSupertypes(
        marker: RigidTypeMarker,
        constructor: TypeConstructorMarker,
    ): List<SimpleTypeMarker>? = null

    override fun isNothingConstructor(marker: TypeConstructorMarker): Boolean = UtilsKt.isNothingConstructor(marker)

    override fun isError(marker: KotlinTypeMarker): Boolean = UtilsKt.isError(marker)

    override fun asFlexibleType(marker: KotlinTypeMarker): FlexibleTypeMarker? = UtilsKt.asFlexibleType(marker)

    override fun asRigidType(marker: KotlinTypeMarker): SimpleTypeMarker? = UtilsKt.asRigidType(marker)

    /**
     * A rigid type comes back unchanged. A marker that is neither flexible nor rigid fails on the
     * !! with NullPointerException.
     */
    override fun lowerBoundIfFlexible(marker: KotlinTypeMarker): RigidTypeMarker =
        UtilsKt.asFlexibleType(marker)?.let { UtilsKt.lowerBound(it) }
            ?: UtilsKt.asRigidType(marker)!!

    override fun upperBoundIfFlexible(marker: KotlinTypeMarker): RigidTypeMarker =
        UtilsKt.asFlexibleType(marker)?.let { UtilsKt.upperBound(it) }
            ?: UtilsKt.asRigidType(marker)!!

    override fun makeDefinitelyNotNullOrNotNull(marker: KotlinTypeMarker): KotlinTypeMarker =
        UtilsKt.makeDefinitelyNotNullOrNotNull(marker)

    override fun upperBound(type: FlexibleTypeMarker): SimpleTypeMarker = UtilsKt.upperBound(type)

    override fun lowerBound(type: FlexibleTypeMarker): SimpleTypeMarker = UtilsKt.lowerBound(type)

    /**
     * Example: a flexible type whose lower bound is String and upper bound is String? has bounds
     * that differ in nullability, so this is true; a plain String gives false.
     */
    override fun hasFlexibleNullability(type: KotlinTypeMarker): Boolean =
        UtilsKt.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            UtilsKt.isMarkedNullable(
                upperBoundIfFlexible(type),
            )

    override fun isCapturedType(marker: KotlinTypeMarker): Boolean =
        UtilsKt.asRigidType(marker)?.let { UtilsKt.asCapturedType(it) } != null

    override fun asCapturedType(marker: SimpleTypeMarker): CapturedTypeMarker? =
        UtilsKt.asCapturedType(marker)

    override fun asDefinitelyNotNullType(marker: RigidTypeMarker): DefinitelyNotNullTypeMarker? =
        UtilsKt.asDefinitelyNotNullType(marker)

    override fun isStubType(marker: RigidTypeMarker): Boolean = run {
        UtilsKt.isStubType(marker)
    }

    override fun isStubTypeForBuilderInference(marker: RigidTypeMarker): Boolean = run {
        UtilsKt.isStubTypeForBuilderInference(marker)
    }

    override fun isProjectionNotNull(marker: CapturedTypeMarker): Boolean = UtilsKt.isProjectionNotNull(marker)

    override fun captureStatus(marker: CapturedTypeMarker): CaptureStatus = UtilsKt.captureStatus(marker)

    override fun projection(constructor: CapturedTypeConstructorMarker): TypeProjectionBase = UtilsKt.projection(constructor)

    override fun isNotNullTypeParameter(marker: KotlinTypeMarker): Boolean =
        marker is NotNullTypeParameterImpl

    override fun isMarkedNullable(marker: KotlinTypeMarker): Boolean = UtilsKt.isMarkedNullable(marker)

    override fun original(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker = UtilsKt.original(type)

    override fun createFlexibleType(
        lowerBound: RigidTypeMarker,
        upperBound: RigidTypeMarker,
    ): KotlinTypeMarker = UtilsKt.createFlexibleType(lowerBound, upperBound)

    /**
     * Argument lists come in two forms: a simple type gives its own arguments, and an ArgumentList
     * is indexed directly; any other marker is rejected.
     */
    override fun get(
        marker: TypeArgumentListMarker,
        index: Int,
    ): TypeProjectionBase =
        when (marker) {
            is SimpleTypeMarker -> UtilsKt.getArgument(marker, index)
            is ArgumentList -> marker.get(index) as TypeProjectionBase
            else -> throw IllegalStateException(
                ("unknown type argument list type: " + marker + ", " + marker::class)
                    .toString(),
            )
        }

    /**
     * Counts by the same two forms as get, so get and size always agree on which markers they
     * accept.
     */
    override fun size(marker: TypeArgumentListMarker): Int =
        when (marker) {
            is SimpleTypeMarker -> UtilsKt.argumentsCount(marker)
            is ArgumentList -> marker.size
            else -> throw IllegalStateException(
                ("unknown type argument list type: " + marker + ", " + marker::class)
                    .toString(),
            )
        }

    override fun identicalArguments(
        a: RigidTypeMarker,
        b: RigidTypeMarker,
    ): Boolean = UtilsKt.identicalArguments(a, b)

    /**
     * Intersects the given types, keeping flexibility. An empty input throws, and one type is
     * returned as it is.
     */
    override fun intersectTypes(types: Collection<KotlinTypeMarker>): UnwrappedType {
        when (types.size) {
            0 -> throw IllegalStateException("Expected some types")
            1 -> return types.single() as UnwrappedType
            else -> {
                var hasError = false
                var hasFlexible = false
                // Each type is reduced to its lower bound while the loop records whether any type
                // is an error type and whether any is flexible.
                val lowerTypes: List<SimpleType> =
                    types.map { item ->
                        item as UnwrappedType
                        hasError = hasError || KotlinTypeKt.isError(item)
                        if (item is SimpleType) {
                            item
                        } else {
                            if (item !is FlexibleType) {
                                throw coil3.network.HttpException()
                            }
                            hasFlexible = true
                            item.lowerBound
                        }
                    }

                // A single error type in the input turns the whole intersection into one error
                // type that lists the inputs.
                if (hasError) {
                    return ErrorUtils.createErrorType(
                        ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                        types.toString(),
                    )
                }
                // With only simple types, the lower bounds are the types themselves, so one
                // intersection is enough.
                if (!hasFlexible) {
                    return TypeIntersector.intersectTypes(lowerTypes)
                }
                // Example: [String!, Int] gives lower bounds [String, Int] and upper bounds
                // [String?, Int], and the result is flexible between their two intersections.
                val upperTypes: List<SimpleType> =
                    types.map { FlexibleTypesKt.upperIfFlexible(it as UnwrappedType) }
                return KotlinTypeFactory
                    .flexibleType(
                        TypeIntersector.intersectTypes(lowerTypes),
                        TypeIntersector.intersectTypes(upperTypes),
                    )
            }
        }
    }

    override fun possibleIntegerTypes(marker: RigidTypeMarker): Collection<KotlinTypeMarker> =
        UtilsKt.possibleIntegerTypes(marker)

    override fun isAnyConstructor(marker: TypeConstructorMarker): Boolean =
        UtilsKt.isAnyConstructor(marker)

    override fun isDefinitelyNotNullType(marker: KotlinTypeMarker): Boolean =
        UtilsKt.asRigidType(marker)?.let { UtilsKt.asDefinitelyNotNullType(it) } != null

    /**
     * Only a non-nullable Nothing counts, so Nothing? answers false.
     */
    override fun isNothing(marker: KotlinTypeMarker): Boolean =
        UtilsKt.isNothingConstructor(typeConstructor(marker as KotlinTypeMarker)) &&
            !UtilsKt.isNullableType(marker)

    override fun originalIfDefinitelyNotNullable(marker: RigidTypeMarker): SimpleTypeMarker =
        UtilsKt.originalIfDefinitelyNotNullable(marker)

    @OptIn(kotlin.time.ExperimentalTime::class)
    fun toInstant(): Instant {
        throw InstantFormatException(
            this.callback as String + " when parsing an Instant from \"" +
                (this.outer as String).take(
                    64,
                ) + '"',
        )
    }

    override fun getType(base: TypeProjectionBase): KotlinTypeMarker? = UtilsKt.getType(base)

    override fun getVariance(base: TypeProjectionBase): TypeVariance =
        UtilsKt.getVariance(
            base,
        )

    override fun isStarProjection(base: TypeProjectionBase): Boolean = UtilsKt.isStarProjection(base)

    override fun asTypeArgument(marker: KotlinTypeMarker): TypeProjectionBase = UtilsKt.asTypeArgument(marker)

    override fun lowerType(marker: CapturedTypeMarker): KotlinTypeMarker? = UtilsKt.lowerType(marker)

    override fun argumentsCount(marker: KotlinTypeMarker): Int = UtilsKt.argumentsCount(marker)

    override fun asArgumentList(marker: RigidTypeMarker): TypeArgumentListMarker =
        UtilsKt.asArgumentList(marker)

    /**
     * Checks the range first, so an index of -1 or one at or past the argument count returns null
     * without throwing.
     */
    override fun getArgumentOrNull(
        marker: RigidTypeMarker,
        index: Int,
    ): TypeProjectionBase? =
        if (index >= 0 &&
            index < UtilsKt.argumentsCount(marker)
        ) {
            UtilsKt.getArgument(marker, index)
        } else {
            null
        }

    override fun parametersCount(marker: TypeConstructorMarker): Int = UtilsKt.parametersCount(marker)

    override fun supertypes(marker: TypeConstructorMarker): Collection<KotlinTypeMarker> =
        UtilsKt.supertypes(marker)

    override fun captureFromArguments(
        marker: RigidTypeMarker,
        status: CaptureStatus,
    ): SimpleType? = UtilsKt.captureFromArguments(marker, status)

    override fun hasRecursiveBounds(
        descriptor: TypeParameterMarker,
        selfConstructor: TypeConstructorMarker?,
    ): Boolean = UtilsKt.hasRecursiveBounds(descriptor, selfConstructor)

    override fun substitutionSupertypePolicy(marker: RigidTypeMarker): TypeCheckerState.SupertypesPolicy =
        UtilsKt.substitutionSupertypePolicy(marker)

    override fun withNullability(
        marker: RigidTypeMarker,
        nullable: Boolean,
    ): SimpleTypeMarker = UtilsKt.withNullability(marker, nullable)

    override fun withNullability(marker: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker = UtilsKt.withNullability(marker, nullable)

    // The type-system members no role here merges answer as the shared classic type system does.

    override fun makeDefinitelyNotNullOrNotNull(marker: KotlinTypeMarker, preserveAttributes: Boolean): KotlinTypeMarker =
        UtilsKt.makeDefinitelyNotNullOrNotNull(marker, preserveAttributes)

    override fun isDefinitelyNotNullType(marker: RigidTypeMarker): Boolean = UtilsKt.isDefinitelyNotNullType(marker)

    override fun isSingleClassifierType(marker: RigidTypeMarker): Boolean = UtilsKt.isSingleClassifierType(marker)

    override fun hasAnnotation(marker: KotlinTypeMarker, fqName: FqName): Boolean = UtilsKt.hasAnnotation(marker, fqName)

    override fun isInlineClass(marker: TypeConstructorMarker): Boolean = UtilsKt.isInlineClass(marker)

    override fun getRepresentativeUpperBound(marker: TypeParameterMarker): KotlinTypeMarker = UtilsKt.getRepresentativeUpperBound(marker)

    override fun getUnsubstitutedUnderlyingType(marker: KotlinTypeMarker): KotlinTypeMarker? = UtilsKt.getUnsubstitutedUnderlyingType(marker)

    override fun makeNullable(marker: KotlinTypeMarker): KotlinTypeMarker = UtilsKt.makeNullable(marker)

    override fun getPrimitiveType(marker: TypeConstructorMarker): PrimitiveType? = UtilsKt.getPrimitiveType(marker)

    override fun getPrimitiveArrayType(marker: TypeConstructorMarker): PrimitiveType? = UtilsKt.getPrimitiveArrayType(marker)

    override fun isUnderKotlinPackage(marker: TypeConstructorMarker): Boolean = UtilsKt.isUnderKotlinPackage(marker)

    override fun getClassFqNameUnsafe(marker: TypeConstructorMarker): FqNameUnsafe? = UtilsKt.getClassFqNameUnsafe(marker)

    override fun asDynamicType(marker: FlexibleTypeMarker): DynamicTypeMarker? = UtilsKt.asDynamicType(marker)

    override fun isRawType(marker: KotlinTypeMarker): Boolean = UtilsKt.isRawType(marker)

    override fun asCapturedTypeUnwrappingDnn(marker: RigidTypeMarker): CapturedTypeMarker? = UtilsKt.asCapturedTypeUnwrappingDnn(marker)

    override fun getArguments(marker: KotlinTypeMarker): List<TypeProjectionBase> = UtilsKt.getArguments(marker)

    override fun getParameters(marker: TypeConstructorMarker): List<TypeParameterMarker> = UtilsKt.getParameters(marker)

    override fun getTypeParameterClassifier(marker: TypeConstructorMarker): TypeParameterMarker? = UtilsKt.getTypeParameterClassifier(marker)

    override fun getTypeParameter(marker: TypeVariableTypeConstructorMarker): TypeParameterMarker? = UtilsKt.getTypeParameter(marker)

    override fun getUpperBounds(marker: TypeParameterMarker): List<KotlinTypeMarker> = UtilsKt.getUpperBounds(marker)

    override fun isFlexibleWithDifferentTypeConstructors(marker: KotlinTypeMarker): Boolean =
        UtilsKt.isFlexibleWithDifferentTypeConstructors(marker)

    override fun isFlexible(marker: KotlinTypeMarker): Boolean = UtilsKt.isFlexible(marker)

    override fun isNullableType(marker: KotlinTypeMarker): Boolean = UtilsKt.isNullableType(marker)

    override fun isPrimitiveType(marker: SimpleTypeMarker): Boolean = UtilsKt.isPrimitiveType(marker)

    override fun isTypeVariableType(marker: KotlinTypeMarker): Boolean = UtilsKt.isTypeVariableType(marker)

    override fun isK2(): Boolean = UtilsKt.isK2()

    override fun newTypeCheckerState(
        errorTypesEqualToAnything: Boolean,
        stubTypesEqualToAnything: Boolean,
        dnnTypesEqualToFlexible: Boolean,
    ): TypeCheckerState = UtilsKt.newTypeCheckerState(errorTypesEqualToAnything, stubTypesEqualToAnything, dnnTypesEqualToFlexible)

    // TypeIntersector keeps its list form under a compiled name.
    private fun kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector.intersectTypes(types: List<SimpleType>): SimpleType =
        `intersectTypes$descriptors`(types)

    /**
     * Write side of the socket, wrapped once at construction from the codec's socket sink.
     */
    override val sink: Sink get() = this.callback as Exchange.RequestBodySink

    /**
     * Read side of the socket; cancel also reaches the codec through it.
     */
    override val source: Source get() = this.outer as Exchange.ResponseBodySource

    /**
     * Cancels through the response source's exchange origin, so the source must have been built
     * from an ExchangeCodec, as the span-options constructor requires.
     */
    override fun cancel() = ((this.outer as Exchange.ResponseBodySource).exchange.origin as ExchangeCodec).cancel()

    /**
     * Looks up through the storage manager's memoized function, so each FqName is computed once
     * and then cached, including null results.
     */
    override fun get(fqName: FqName): Any? = (this.outer as MemoizedFunctionToNullable<FqName, Any>).invoke(fqName)

    @Throws(
        IOException::class,
        GeneralSecurityException::class,
    )
    /**
     * Reads the stored record for the instance key and returns the decoded auth secret and EC key
     * pair. It returns null, with a log entry, when there is no record, when the record is not
     * encrypted, or when decryption fails.
     */
    fun getWebPushKeys(): SentryEnvelope? {
        val record: WebPushKeysRecord =
            (this.outer as ConnectionPool).get(this.callback as String)
                ?: run {
                    Log.d("UnifiedPush", "getWebPushKeys: no record found")
                    return null
                }
        // The auth secret is decoded before the iv is checked, but it is only used when the record
        // turns out to be encrypted.
        val authSecret: ByteArray? = UStringsKt.b64decode(record.auth)
        val encodedIv: String? = record.iv
        // The iv only exists for records whose private key was encrypted, so its absence means the
        // record cannot be decrypted here.
        if (encodedIv == null) {
            Log.d("UnifiedPush", "getWebPushKeys: non encrypted record found")
            return null
        } else {
            val iv: ByteArray? = UStringsKt.b64decode(encodedIv)
            val encryptedPrivKey: ByteArray? =
                UStringsKt.b64decode(
                    record.privKey,
                )
            // The public key is kept as an uncompressed NIST P-256 point, so it is decoded against
            // that curve to rebuild an ECPublicKey.
            val publicKeyEncoded: ByteArray? = UStringsKt.b64decode(record.pubKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance("EC")
            val keySpec =
                ECPublicKeySpec(
                    JvmClassMappingKt.pointDecode(
                        EllipticCurves.CurveType.NIST_P256,
                        EllipticCurves.PointFormatType.UNCOMPRESSED,
                        publicKeyEncoded,
                    ),
                    JvmClassMappingKt.getCurveSpec(
                        EllipticCurves.CurveType.NIST_P256,
                    ),
                )
            val publicKey: ECPublicKey = keyFactory.generatePublic(keySpec) as ECPublicKey
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.containsAlias("UnifiedPush")
            // Fetches the keystore key, or creates it. A newly created key cannot authenticate a
            // private key encrypted under an earlier one, so decryption then fails with the tag
            // error handled below.
            val secretKey: SecretKey = getSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length and the stored iv must match
            // the values used when the private key was encrypted.
            cipher.init(
                2,
                secretKey,
                GCMParameterSpec(
                    128,
                    iv,
                ),
            )
            val plainBytes: ByteArray?
            try {
                // GCM checks the authentication tag over the whole ciphertext before returning any
                // plaintext, so corrupted data or the wrong key ends in AEADBadTagException, not
                // in garbage bytes.
                plainBytes = cipher.doFinal(encryptedPrivKey)
            } catch (e: AEADBadTagException) {
                Log.e(
                    "UnifiedPush",
                    "AEADBadTagException caught for " + this.callback as String +
                        ", a new keypair must be generated.",
                    e,
                )
                // Only the tag failure is turned into null; any other IOException or
                // GeneralSecurityException still reaches the caller.
                return null
            }
            // The decrypted bytes must be a PKCS#8 encoding of an EC private key, or
            // generatePrivate throws.
            val privKeySpec = PKCS8EncodedKeySpec(plainBytes)
            val privateKey: PrivateKey? = KeyFactory.getInstance("EC").generatePrivate(privKeySpec)
            Log.d("UnifiedPush", "getWebPushKeys: keys found")
            val keyPair = KeyPair(publicKey, privateKey)
            // The pair combines the public key decoded from the record with the decrypted private
            // key; the auth secret travels alongside them in the envelope.
            return SentryEnvelope(14, authSecret, keyPair)
        }
    }
}
