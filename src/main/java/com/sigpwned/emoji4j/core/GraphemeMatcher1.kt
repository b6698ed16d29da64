/*
 * Gives one class several unrelated roles, all driven by the single integer theEnd: a delayed jump
 * animation spec, an aspect-preserving size cap, a property delegate reading an attribute array
 * slot, and a digit-count parse error message. The three constructors differ only in how they set
 * classId, which errorMessage alone reads.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sigpwned.emoji4j.core

import android.util.Size
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import com.sigpwned.emoji4j.core.grapheme.Emoji
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.util.AttributeArrayOwner
import kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor
import kotlinx.datetime.internal.format.parser.NumberConsumptionError

class GraphemeMatcher1 :
  VectorizedDurationBasedAnimationSpec<AnimationVector>,NumberConsumptionError {

  // Selects which of the merged behaviours this instance provides.
  private val classId: Int
  /**
   * Read by every member: a delay in milliseconds, a maximum side in pixels, an array index or a
   * digit count.
   */
  private val theEnd: Int

  constructor(theEnd: Int, classId: Int) {
    this.classId = classId
    this.theEnd = theEnd
  }

  constructor(kClass: KClass<*>, theEnd: Int) {
    classId = 4
    this.theEnd = theEnd
  }

  constructor(start: Int, theEnd: Int, text: String, emoji: Emoji) {
    classId = 0
    this.theEnd = theEnd
  }

  override val durationMillis: Int
    get() = 0
  override val delayMillis: Int get() = theEnd

  override fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
  ): AnimationVector {

    // Milliseconds become nanoseconds, so theEnd 300 switches at 300,000,000 ns; the value jumps
    // straight to the target with no interpolation.
    return if (playTimeNanos < theEnd * 1000000L) {
      initialValue
    } else {
      targetValue
    }
  }

  override fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
  ): AnimationVector {
    // Velocity is never derived from play time; the initial velocity is returned unchanged.
    return initialVelocity
  }

  /**
   * Caps the longer side of [inputSize] at [theEnd] and keeps the aspect ratio.
   */
  fun getOutputSize(inputSize: Size): Size {
    val longerSide = if (inputSize.width > inputSize.height) inputSize.width else inputSize.height
    val shorterSide = if (inputSize.width > inputSize.height) inputSize.height else inputSize.width
    val targetSide = Math.min(longerSide, theEnd)
    // With a 4000x3000 input and theEnd 1000, the ratio is about 1.333, so the output is 1000x750.
    val aspectRatio = longerSide.toFloat() / shorterSide
    if (inputSize.width > inputSize.height) {
      return Size(targetSide, (targetSide / aspectRatio).roundToInt())
    }
    // Portrait and square inputs cap the height instead of the width.
    return Size((targetSide / aspectRatio).roundToInt(), targetSide)
  }

  /**
   * Reads the attribute stored at index [theEnd] of the owner.
   */
  fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    val owner = thisRef as AttributeArrayOwner<*, *>
    return NullableArrayMapAccessor<Any, Any, Any>(theEnd).getValue(owner as AttributeArrayOwner<Any, Any>, property)
  }


  /**
   * Only the first constructor can set classId to 5; the other two set 4 or 0, so they produce "at
   * most".
   */
  override fun errorMessage(): String = when (classId) {
    5 -> "expected at least $theEnd digits"
    else -> "expected at most $theEnd digits"
  }
}
