/*
 * Declares the JNA binding to the native wysiwyg_composer library: each Kotlin function in
 * UniffiLib is called through the exported symbol of the same name, with Pointer handles,
 * RustBuffer structs and a UniffiRustCallStatus out-parameter marshalled across the boundary. The
 * library is loaded on first use of INSTANCE. Before it is handed out, the contract version and
 * then the API checksums are compared with values fixed in these bindings, so a mismatched build
 * throws instead of running calls with mismatched signatures. Functions that create native objects
 * return a Pointer that later method calls take back as their first argument. Async results follow
 * a poll, complete and free sequence keyed by a Long handle, while CLEANER separately picks a
 * cleanup mechanism according to what the runtime provides.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA builds a proxy for this interface in which each method calls the exported native symbol of
 * exactly the same name. It trusts the declared parameter and return types, and nothing checks
 * them against the native signature, which is why the version and checksum checks run before
 * INSTANCE is handed out. A symbol is looked up when it is first invoked, so a misspelled name
 * surfaces as UnsatisfiedLinkError at that call rather than at load.
 */
internal interface UniffiLib : Library {
    /**
     * Holds the two process-wide singletons; both are created on first access, not when the
     * interface is loaded.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers wait for one load and
         * one round of checks. If loading or a check throws, the exception reaches the caller and
         * the value stays uninitialized, so the next access tries the whole sequence again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // findLibraryName turns this into "uniffi_wysiwyg_composer" unless the override
            // property is set; JNA then adds the platform's prefix and suffix, for example
            // libuniffi_wysiwyg_composer.so on Linux or Android.
            val componentName = "wysiwyg_composer"
            // Throws UnsatisfiedLinkError if no library with that name is found on the JNA search
            // path, and nothing below runs.
            val lib = Native.load<UniffiLib>(findLibraryName(componentName), UniffiLib::class.java)
            // Refuse to run against a native library built from different bindings
            uniffiCheckContractApiVersion(lib)
            // Runs only once the contract version has matched; the first checksum that differs
            // aborts initialization.
            uniffiCheckApiChecksums(lib)
            // Returned as the lazy value and reused by every later INSTANCE access.
            lib
        }

        /**
         * Chosen once per process; both branches yield a UniffiCleaner, so callers never need to
         * know which one was picked.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            try {
                // Prefer java.lang.ref.Cleaner where the runtime provides it
                Class.forName("java.lang.ref.Cleaner")
                // The forName result is discarded: the call only probes whether the class exists,
                // and reaching this line means it does.
                JavaLangRefCleaner()
            } catch (e: ClassNotFoundException) {
                // Only a missing class selects this fallback; any other Throwable from the probe
                // propagates out of the lazy initializer to the caller.
                UniffiJnaCleaner()
            }
        }
    }

    /**
     * Read by uniffiCheckContractApiVersion and compared with the value these bindings expect.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_contract_version(): Int
    /**
     * Each checksum getter returns a 16-bit value as a Kotlin Short. Short is signed, so a value
     * above 32767 arrives negative (for example, 40000 reads as -25536), which is why some
     * expected values in uniffiCheckApiChecksums are written as negative literals.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector(): Short
    /**
     * The ComposerModel getters follow the method names in alphabetical order, and
     * uniffiCheckApiChecksums calls them in the same order.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list(): Short
    /**
     * The ComposerUpdate and MentionDetector getters close the list, after all ComposerModel ones.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention(): Short
    /**
     * Every function taking uniffi_out_err receives the status by reference, since JNA passes a
     * Structure parameter as a pointer. The native side writes its code and error buffer there,
     * and the return value is only meaningful once the caller has checked that status as
     * uniffiCheckCallStatus does.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_alloc(`size`: Int,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * ForeignBytes is passed by value, so its fields travel in the call itself rather than through
     * a pointer the native side could write back to.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * RustBuffers returned by the native side are released through this function, as
     * uniffiCheckCallStatus does for a panic message in a finally block.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): Unit
    /**
     * Since buf goes in by value, the native side cannot update the caller's struct; any change to
     * the buffer comes back only as the return value, so the caller continues with that struct
     * rather than the one passed in.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Int,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Returns an opaque handle to a new native composer model; the method functions below take it
     * back as their ptr argument.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(uniffi_out_err: UniffiRustCallStatus
    ): Pointer
    /**
     * Called by newMentionDetector, which wraps the handle in a MentionDetector only after the
     * status check passes.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(uniffi_out_err: UniffiRustCallStatus
    ): Pointer
    /**
     * Structured arguments such as menuStateUpdate cross as serialized RustBuffers, and most
     * methods return their result the same way, leaving the caller to read it back and free it.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(`ptr`: Pointer,
    `menuStateUpdate`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Editing methods of this shape take only the model handle. A Rust panic inside a call is
     * reported through the status rather than unwinding into the JVM, and uniffiCheckCallStatus
     * turns it into InternalException.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Positions are UTF-16 code units, the same unit as Kotlin String indices: in "a😀b" the emoji
     * takes two units, so deleting only it means start 1, end 3.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(`ptr`: Pointer,
    `startUtf16Codeunit`: Int,`endUtf16Codeunit`: Int,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * The get_content_as_* functions differ only in the symbol called; all share this parameter
     * shape and return a RustBuffer.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Several RustBuffer arguments share one JNA type, so their order (text, url, attributes) is
     * checked by nothing at runtime, and swapping two of them would not be caught here.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(`ptr`: Pointer,
    `text`: RustBuffer.ByValue,
    `url`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * The at_suggestion variants take a serialized suggestion in place of the text argument and
     * put it after url and attributes.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(`ptr`: Pointer,
    `url`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    `suggestion`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * insert_mention mirrors insert_at_room_mention's argument list exactly, so the two differ
     * only in the symbol JNA calls.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(`ptr`: Pointer,
    `text`: RustBuffer.ByValue,
    `url`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(`ptr`: Pointer,
    `url`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    `suggestion`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * newText is a serialized string buffer; this variant takes no range, unlike replace_text_in
     * below.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(`ptr`: Pointer,
    `newText`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Same UTF-16 code-unit positions as delete_in, with the new text placed before the range.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(`ptr`: Pointer,
    `newText`: RustBuffer.ByValue,
    `startUtf16Codeunit`: Int,
    `endUtf16Codeunit`: Int,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(`ptr`: Pointer,
    `newText`: RustBuffer.ByValue,
    `suggestion`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * select uses the same code-unit positions; for "a😀b", selecting just b is start 3, end 4.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(`ptr`: Pointer,
    `startUtf16Codeunit`: Int,`endUtf16Codeunit`: Int,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * set_content_from_html and set_content_from_markdown each take the whole new content as one
     * serialized string buffer and return through a RustBuffer like the editing methods.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(`ptr`: Pointer,
    `html`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(`ptr`: Pointer,
    `markdown`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * triggerPatterns crosses as one serialized RustBuffer, whatever collection the caller built
     * it from.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(`ptr`: Pointer,
    `triggerPatterns`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(`ptr`: Pointer,
    `newText`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(`ptr`: Pointer,
    `newText`: RustBuffer.ByValue,
    `url`: RustBuffer.ByValue,
    `attributes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * to_example_format and to_tree have the same shape as the editing methods: handle in, status
     * out, RustBuffer back.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * Here ptr is a ComposerUpdate handle, not a ComposerModel one; every handle has the JNA type
     * Pointer, so passing the wrong kind is not caught before the native call.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    /**
     * The result comes back as a raw Byte, not a Kotlin Boolean; converting it is left to the
     * caller.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(`ptr`: Pointer,
    `link`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus
    ): Byte
    /**
     * Each result type gets four functions keyed by a Long handle. poll registers callback, which
     * receives callbackData, to learn when the future can make progress; complete fetches the
     * result and fills the status; cancel requests cancellation; free releases the handle, after
     * which it must not be used again.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    /**
     * Cancel takes no status argument, so nothing reports here whether cancellation took effect.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_u8(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_u8(`handle`: Long
    ): Unit
    /**
     * Unsigned results arrive in the signed Kotlin type of the same width, so u8 255 reads as Byte
     * -1 and the caller reinterprets it.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Byte
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_u16(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_u16(`handle`: Long
    ): Unit
    /**
     * u16 results arrive as Short, so 65535 reads as -1.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Short
    /**
     * The quartet repeats for each width with identical handle and callback parameters; only the
     * complete return type changes.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_u32(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_u32(`handle`: Long
    ): Unit
    /**
     * u32 results arrive as Int, so 4294967295 reads as -1.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Int
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_u64(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_u64(`handle`: Long
    ): Unit
    /**
     * u64 results arrive as Long; values from 2^63 upward read as negative.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Long
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_f32(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_f32(`handle`: Long
    ): Unit
    /**
     * Floating-point results need no reinterpretation; Float and Double match the native widths.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Float
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_f64(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_f64(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Double
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_pointer(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_pointer(`handle`: Long
    ): Unit
    /**
     * Declared Pointer?, so a null handle can come back and the caller must check before use.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_pointer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Pointer?
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_rust_buffer(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_rust_buffer(`handle`: Long
    ): Unit
    /**
     * A RustBuffer result from complete becomes the caller's to read and then free.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): RustBuffer.ByValue
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_cancel_void(`handle`: Long
    ): Unit
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_free_void(`handle`: Long
    ): Unit
    /**
     * Returns nothing, yet still fills uniffi_out_err, so a failed future is only visible through
     * that status.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus
    ): Unit
}

/**
 * Runs inside the INSTANCE initializer before any checksum is read, so a library from another
 * contract version is rejected before its other symbols are called.
 */
private fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // The contract version these declarations were written against; for example, a library
    // reporting 25 fails the comparison below and INSTANCE never initializes.
    val bindingsContractVersion = 26
    val scaffoldingContractVersion = lib.ffi_uniffi_wysiwyg_composer_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        // A RuntimeException thrown here escapes the lazy initializer, so the first access to
        // INSTANCE fails with this message.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Compares every checksum getter with its expected constant in declaration order. The first
 * mismatch throws and later getters are not called, and every branch uses the same message.
 */
private fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each check calls its getter once and compares two Short values; a positive constant below
    // 32768 is converted by toShort() unchanged.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model() != 30448.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The parentheses matter: -1616.toShort() would parse as -(1616.toShort()), and unary minus on
    // a Short yields an Int, which cannot be compared with the Short result.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector() != (-1616).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // A single constant that no longer matches its getter is enough to make every INSTANCE access
    // throw.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states() != 27711.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace() != (-8077).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold() != 15978.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear() != (-1170).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block() != 10362.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic() != (-9148).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete() != (-3388).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in() != 19628.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter() != (-6963).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html() != (-3083).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown() != (-1720).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html() != 15576.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown() != 26324.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text() != (-6881).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state() != (-8755).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action() != (-23371).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state() != 7199.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent() != (-23859).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code() != 23210.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention() != 6293.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion() != 198.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention() != 25953.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion() != 28444.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic() != (-17401).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list() != 18307.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote() != 19036.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo() != (-1258).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links() != (-27821).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text() != 26154.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in() != 26973.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion() != 6979.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select() != (-25888).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Content-setting methods are checked like the rest; checksum getters take no arguments,
    // whatever the method they describe takes.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html() != (-9030).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown() != 15667.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns() != 8446.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link() != 31503.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text() != 6610.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through() != (-31536).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format() != 26875.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree() != 18878.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline() != (-5915).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo() != (-1393).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent() != 29075.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list() != 16548.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here the checks cover the ComposerUpdate and MentionDetector getters, in the same order
    // as their declarations.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action() != (-26101).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action() != 23836.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state() != (-7408).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update() != (-14383).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Last check; if it passes the function returns normally and the INSTANCE initializer hands
    // out the loaded library.
    if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention() != 1078.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
