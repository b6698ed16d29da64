/**
 * Stand-in for Jetpack Compose (runtime, ui, foundation, material3, activity-compose), whose served jars
 * have none of the shapes the code calls. A renderer is not rebuilt: composables are plain functions.
 * Each call adds a [Node] (kind, texts, content description, enabled state, click callback, colours, the
 * real View of an AndroidView) to the node being built, and content lambdas add its children. A
 * [Composition] runs its content in passes: [remember] keeps values across passes by call position (the
 * call stack of the remember call within the pass), a state write runs another pass, and a value no
 * longer remembered is forgotten (a back handler leaves). After each pass the tree is shown as plain
 * Android views (TextView, Button, LinearLayout, FrameLayout, ImageView, SeekBar) in the host view that setContent
 * gives. The compiled forms the decompiled files call ([GapComposer], [currentComposer]) lead to the same
 * functions: a composable's compiled form (trailing composer, changed and default Ints) calls its source
 * form, and a body always runs. New kinds of node get a case in [Composition.newView] and [Composition.bind].
 */
package androidx.compose.runtime

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import java.util.WeakHashMap

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** One composable call's output: what the screen shows for it. */
class Node internal constructor(val kind: String) {
    var text: String? = null
    var contentDescription: String? = null
    var enabled = true
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var hint: String? = null
    var onValueChange: ((String) -> Unit)? = null
    var fraction = 0f
    var onFractionChange: ((Float) -> Unit)? = null
    var color: Color? = null
    var background: Color? = null
    var style: TextStyle? = null
    var textAlign: TextAlign? = null
    var resId = 0
    var view: View? = null
    val children = ArrayList<Node>()

    /** This node's text and its children's, in order. */
    val texts: List<String> get() = listOfNotNull(text) + children.flatMap { it.texts }
}

/** A remembered value that must hear when it leaves the composition. */
internal interface Forgettable {
    fun forget()
}

/** What a BackHandler keeps remembered: it is among [Composition.backs] until it is forgotten. */
internal class BackCallback(private val owner: Composition) : Forgettable {
    var enabled = true
    var onBack: () -> Unit = {}

    init {
        owner.backs += this
    }

    override fun forget() {
        owner.backs -= this
    }
}

class Composition internal constructor(
    internal val context: Context,
    internal val host: ViewGroup,
    private val content: () -> Unit,
) {
    val composer = GapComposer()
    var root = Node("Root")
        private set
    internal val backs = ArrayList<BackCallback>()
    private var parent = root
    private val slots = HashMap<String, Any?>()
    private val visited = HashSet<String>()
    private val calls = HashMap<String, Int>()
    private var base = 0
    private var composing = false
    private var dirty = false
    private var posted = false
    private val kinds = WeakHashMap<View, String>()
    private val fields = WeakHashMap<EditText, Node>()

    /** The keys of the enclosing key() calls: remembered values under another key are other slots. */
    internal var group = ""

    init {
        live += this
    }

    /** Runs passes until no state was written during one, then shows the tree. */
    internal fun compose() {
        val outer = active
        active = this
        composing = true
        try {
            do {
                dirty = false
                root = Node("Root")
                parent = root
                visited.clear()
                calls.clear()
                base = Throwable().stackTrace.size
                content()
                forget(slots.keys - visited)
            } while (dirty)
        } finally {
            active = outer
            composing = false
        }
        render(host, root.children)
    }

    internal fun <T> remember(calculation: () -> T): T {
        val frames = Throwable().stackTrace
        val path = StringBuilder()
        for (i in 0..frames.size - base) path.append(frames[i]).append('/')
        val n = calls.merge(path.toString(), 1, Int::plus)
        val key = "$group$path#$n"
        visited += key
        @Suppress("UNCHECKED_CAST")
        return if (key in slots) slots[key] as T else calculation().also { slots[key] = it }
    }

    internal fun emit(kind: String, modifier: Modifier, setup: Node.() -> Unit, content: () -> Unit) {
        val node = begin(kind)
        modifier.applyTo(node)
        node.setup()
        try {
            content()
        } finally {
            end()
        }
    }

    private val opened = ArrayList<Node>()

    /** Adds a node of [kind] that the next calls add children to, until [end] (what [emit] and the compiled form do). */
    internal fun begin(kind: String): Node = Node(kind).also {
        parent.children += it
        opened += parent
        parent = it
    }

    internal fun end() {
        parent = opened.removeAt(opened.size - 1)
    }

    /** A state was written: run another pass (now if one is running, else on the main looper). */
    internal fun invalidate() {
        if (composing) {
            dirty = true
        } else if (!posted && this in live) {
            posted = true
            Handler(Looper.getMainLooper()).post {
                posted = false
                if (this in live) compose()
            }
        }
    }

    /** Gives a back press to the last enabled back handler; false when none takes it. */
    internal fun back(): Boolean {
        val callback = backs.lastOrNull { it.enabled } ?: return false
        callback.onBack()
        return true
    }

    internal fun dispose() {
        live -= this
        forget(slots.keys.toList())
    }

    private fun forget(keys: Collection<String>) {
        for (key in keys) (slots.remove(key) as? Forgettable)?.forget()
    }

    private fun render(parent: ViewGroup, nodes: List<Node>) {
        nodes.forEachIndexed { i, node ->
            val old = parent.getChildAt(i)
            val view = node.view ?: old?.takeIf { kinds[it] == node.kind } ?: newView(node.kind)
            if (view !== old) {
                (view.parent as? ViewGroup)?.removeView(view)
                if (old != null) parent.removeView(old)
                parent.addView(view, i)
            }
            if (node.view == null) bind(node, view)
            if (node.view == null && view is ViewGroup) render(view, node.children)
        }
        while (parent.childCount > nodes.size) parent.removeViewAt(nodes.size)
    }

    private fun newView(kind: String): View = when (kind) {
        "Text" -> TextView(context)
        "TextField" -> EditText(context)
        "Button" -> Button(context)
        "Column", "Row" -> LinearLayout(context)
        "Image", "Icon" -> ImageView(context)
        "Progress" -> ProgressBar(context)
        "Slider" -> SeekBar(context).apply { max = 1000 }
        else -> FrameLayout(context)
    }.also { kinds[it] = kind }

    private fun bind(node: Node, view: View) {
        view.isEnabled = node.enabled
        view.contentDescription = node.contentDescription
        node.background?.let { view.setBackgroundColor(it.toArgb()) }
        if (node.onClick != null || view.hasOnClickListeners()) {
            view.setOnClickListener(node.onClick?.let { click -> View.OnClickListener { click() } })
        }
        node.onLongClick?.let { longClick -> view.setOnLongClickListener { longClick(); true } }
        when (view) {
            is EditText -> {
                view.hint = node.hint
                val watched = fields.remove(view) != null
                if (view.text.toString() != node.text.orEmpty()) view.setText(node.text)
                fields[view] = node
                if (!watched) view.addTextChangedListener(afterTextChanged { fields[view]?.onValueChange?.invoke(it) })
            }
            is TextView -> {
                view.text = node.texts.joinToString(" ")
                node.color?.let { view.setTextColor(it.toArgb()) }
                node.style?.fontSize?.value?.takeIf { it > 0f }?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                view.typeface = if ((node.style?.fontWeight?.weight ?: 400) >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                view.textAlignment = if (node.textAlign == TextAlign.Center) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_GRAVITY
            }
            is LinearLayout -> view.orientation = if (node.kind == "Row") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            is ImageView -> if (node.resId != 0) view.setImageResource(node.resId)
            is SeekBar -> {
                view.setOnSeekBarChangeListener(null)
                view.progress = (node.fraction * view.max).toInt()
                view.setOnSeekBarChangeListener(onProgressChanged { node.onFractionChange?.invoke(it.toFloat() / view.max) })
            }
        }
    }

    companion object {
        private var active: Composition? = null
        private val live = LinkedHashSet<Composition>()

        /** The composition being built; composables may only be called while one is. */
        internal fun current(): Composition = active ?: error("A composable was called outside a composition")

        internal fun invalidateAll() = live.toList().forEach { it.invalidate() }
    }
}

/** Adds a node of [kind] to the node being built; [content] adds its children. */
internal fun emit(kind: String, modifier: Modifier = Modifier, setup: Node.() -> Unit = {}, content: () -> Unit = {}) =
    Composition.current().emit(kind, modifier, setup, content)

fun <T> remember(calculation: () -> T): T = Composition.current().remember(calculation)

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class StateHolder<T>(private var held: T) : MutableState<T> {
    override var value: T
        get() = held
        set(value) {
            if (value != held) {
                held = value
                Composition.invalidateAll()
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)

/** The composer handle the compiled forms take, for the composition being built. */
val currentComposer: GapComposer get() = Composition.current().composer

private fun afterTextChanged(onChange: (String) -> Unit) = object : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: android.text.Editable) = onChange(s.toString())
}

private fun onProgressChanged(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
