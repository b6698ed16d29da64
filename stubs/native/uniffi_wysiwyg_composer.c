/*
 * Stand-in for the native library uniffi_wysiwyg_composer (the Rust rich-text composer that
 * uniffi/wysiwyg_composer/UniffiLib.kt loads through JNA), which can't be had here. It exports only
 * what the bindings call: the contract version and API checksums the load checks, RustBuffer alloc
 * and free, new_mention_detector and the detector's is_mention. The build compiles it with gcc into
 * target/native (pom.xml), and tests point uniffi.component.wysiwyg_composer.libraryOverride at it.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

int32_t ffi_uniffi_wysiwyg_composer_uniffi_contract_version(void) { return 26; }

/* The checksums of the API these bindings were generated for (signed 16-bit, as the bindings read them) */
#define CHECKSUMS \
    X(func_new_composer_model, 30448) \
    X(func_new_mention_detector, -1616) \
    X(method_composermodel_action_states, 27711) \
    X(method_composermodel_backspace, -8077) \
    X(method_composermodel_bold, 15978) \
    X(method_composermodel_clear, -1170) \
    X(method_composermodel_code_block, 10362) \
    X(method_composermodel_debug_panic, -9148) \
    X(method_composermodel_delete, -3388) \
    X(method_composermodel_delete_in, 19628) \
    X(method_composermodel_enter, -6963) \
    X(method_composermodel_get_content_as_html, -3083) \
    X(method_composermodel_get_content_as_markdown, -1720) \
    X(method_composermodel_get_content_as_message_html, 15576) \
    X(method_composermodel_get_content_as_message_markdown, 26324) \
    X(method_composermodel_get_content_as_plain_text, -6881) \
    X(method_composermodel_get_current_dom_state, -8755) \
    X(method_composermodel_get_link_action, -23371) \
    X(method_composermodel_get_mentions_state, 7199) \
    X(method_composermodel_indent, -23859) \
    X(method_composermodel_inline_code, 23210) \
    X(method_composermodel_insert_at_room_mention, 6293) \
    X(method_composermodel_insert_at_room_mention_at_suggestion, 198) \
    X(method_composermodel_insert_mention, 25953) \
    X(method_composermodel_insert_mention_at_suggestion, 28444) \
    X(method_composermodel_italic, -17401) \
    X(method_composermodel_ordered_list, 18307) \
    X(method_composermodel_quote, 19036) \
    X(method_composermodel_redo, -1258) \
    X(method_composermodel_remove_links, -27821) \
    X(method_composermodel_replace_text, 26154) \
    X(method_composermodel_replace_text_in, 26973) \
    X(method_composermodel_replace_text_suggestion, 6979) \
    X(method_composermodel_select, -25888) \
    X(method_composermodel_set_content_from_html, -9030) \
    X(method_composermodel_set_content_from_markdown, 15667) \
    X(method_composermodel_set_custom_suggestion_patterns, 8446) \
    X(method_composermodel_set_link, 31503) \
    X(method_composermodel_set_link_with_text, 6610) \
    X(method_composermodel_strike_through, -31536) \
    X(method_composermodel_to_example_format, 26875) \
    X(method_composermodel_to_tree, 18878) \
    X(method_composermodel_underline, -5915) \
    X(method_composermodel_undo, -1393) \
    X(method_composermodel_unindent, 29075) \
    X(method_composermodel_unordered_list, 16548) \
    X(method_composerupdate_link_action, -26101) \
    X(method_composerupdate_menu_action, 23836) \
    X(method_composerupdate_menu_state, -7408) \
    X(method_composerupdate_text_update, -14383) \
    X(method_mentiondetector_is_mention, 1078)

#define X(name, value) int16_t uniffi_uniffi_wysiwyg_composer_checksum_##name(void) { return value; }
CHECKSUMS
#undef X

/* A buffer of size bytes, all of them usable (len = size); the caller fills it */
RustBuffer ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_alloc(int32_t size, RustCallStatus *status) {
    RustBuffer buf = { (uint64_t) size, (uint64_t) size, malloc(size > 0 ? (size_t) size : 1) };
    return buf;
}

void ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    free(buf.data);
}

/* Mentions are permalinks that start with this prefix */
typedef struct { const char *permalink_prefix; } MentionDetector;

void *uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(RustCallStatus *status) {
    MentionDetector *detector = malloc(sizeof *detector);
    detector->permalink_prefix = "https://matrix.to/#/";
    return detector;
}

/*
 * A link is a mention when it is the prefix followed by a user (@), room alias (#) or room id (!):
 * the sigil, a non-empty localpart, ':' and a non-empty server name, with no further path (a link to
 * an event is not a mention). The link arrives as UTF-8 in a buffer this side now owns and frees.
 */
int8_t uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(void *ptr, RustBuffer link, RustCallStatus *status) {
    const MentionDetector *detector = ptr;
    size_t n = strlen(detector->permalink_prefix);
    int8_t mention = 0;
    if (link.len > n && memcmp(link.data, detector->permalink_prefix, n) == 0) {
        const uint8_t *id = link.data + n, *end = link.data + link.len;
        const uint8_t *colon = memchr(id, ':', end - id);
        mention = (*id == '@' || *id == '#' || *id == '!') && colon != NULL && colon > id + 1
            && colon + 1 < end && memchr(id, '/', end - id) == NULL;
    }
    free(link.data);
    return mention;
}
